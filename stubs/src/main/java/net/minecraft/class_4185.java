// Stand-in for Minecraft's Button.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /**
     * Starts 0x0 here until method_46434 sizes it; the game's builder defaults to 150x20.
     */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(0, 0, 0, 0, message, onPress, null)); }
    public void method_25348(double mouseX, double mouseY) { onPress.onPress(this); }

    /**
     * Label only here; the game also draws the frame.
     */
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2, method_46427() + 6, 0xFFFFFF);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> message);
    }

    public record class_7840(class_4185 button) {
        public class_4185 method_46431() { return button; }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.method_46421(x);
            button.method_46419(y);
            button.field_22758 = width;
            button.field_22759 = height;
            return this;
        }
    }
}
