// Stand-in for Minecraft's EditBox.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String value = "";
    private Consumer<String> responder = value -> {};

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
    public void method_1863(Consumer<String> responder) { this.responder = responder; }

    public void method_1852(String value) {
        this.value = value;
        responder.accept(value);
    }

    public boolean method_25400(char character, int modifiers) {
        // Appends at the end here; the game inserts at the cursor and drops invalid characters.
        if (method_25370()) method_1852(value + character);
        return method_25370();
    }

    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_27535(class_310.method_1551().field_1772, class_2561.method_43470(value), method_46426() + 4, method_46427() + 6, 0xE0E0E0);
    }
}
