// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_362 implements class_4068 {
    public static final class_2960 field_44669 = new class_2960("textures/gui/options_background.png");
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> renderables = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }
    public class_2561 method_25440() { return field_22785; }
    public List<? extends class_364> method_25396() { return children; }
    protected void method_25426() {}
    public void method_25419() { field_22787.method_1507(null); }
    public void method_52752(class_332 guiGraphics) { guiGraphics.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }

    public final void method_25423(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22793 = minecraft.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        renderables.clear();
        method_25426();
    }

    protected <T extends class_364> T method_25429(T widget) {
        children.add(widget);
        return widget;
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T widget) {
        renderables.add(widget);
        return method_25429(widget);
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_25420(guiGraphics, mouseX, mouseY, partialTick);
        renderables.forEach(renderable -> renderable.method_25394(guiGraphics, mouseX, mouseY, partialTick));
    }

    /**
     * Empty, so nothing is drawn behind the widgets, unlike Minecraft, which draws the screen
     * background first.
     */
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {}
}
