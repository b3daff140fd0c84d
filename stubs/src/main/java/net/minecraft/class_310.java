// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_638 field_1687;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Fixed 400x240 here; the game passes the window's scaled size.
        if (screen != null) screen.method_25423(this, 400, 240);
    }
}
