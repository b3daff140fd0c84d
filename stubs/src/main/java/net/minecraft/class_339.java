// Stand-in for Minecraft's AbstractWidget.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    protected int field_22758, field_22759;
    public boolean field_22763 = true;
    protected boolean field_22762;
    private int x, y;
    private boolean focused;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(guiGraphics, mouseX, mouseY, partialTick);
        if (field_22762 && tooltip != null) guiGraphics.method_51438(class_310.method_1551().field_1772, tooltip.message(), mouseX, mouseY);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Ignores the button and plays no sound here; the game accepts only the left button and
        // plays its click sound first.
        boolean clicked = field_22763 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        if (clicked) method_25348(mouseX, mouseY);
        return clicked;
    }

    protected abstract void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick);
    public void method_25348(double mouseX, double mouseY) {}
    public void method_25354(class_1144 soundManager) {}
    public boolean method_25367() { return field_22762 || focused; }
    public void method_25365(boolean focused) { this.focused = focused; }
    public boolean method_25370() { return focused; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public void method_46421(int x) { this.x = x; }
    public void method_46419(int y) { this.y = y; }
    public int method_25368() { return field_22758; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
}
