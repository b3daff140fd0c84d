// Stand-in for Minecraft's AbstractContainerEventHandler.
package net.minecraft;

public abstract class class_362 implements class_4069 {
    private class_364 focused;

    public class_364 method_25399() { return focused; }

    public void method_25395(class_364 listener) {
        if (focused != null) focused.method_25365(false);
        if (listener != null) listener.method_25365(true);
        focused = listener;
    }
}
