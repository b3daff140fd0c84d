// Stand-in for Minecraft's AbstractSelectionList.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks try every row here; the game's list offers them only to the row under the mouse.
 */
public abstract class class_350<E extends class_350.class_351<E>> extends class_362 implements class_4068, class_6379 {
    protected final int field_22741;
    protected int field_22742, field_19085, field_19086;
    private final List<E> children = new ArrayList<>();
    private boolean renderBackground = true;

    public class_350(class_310 minecraft, int width, int height, int y0, int y1, int itemHeight) {
        field_22742 = width;
        field_19085 = y0;
        field_19086 = y1;
        field_22741 = itemHeight;
    }

    public void method_31322(boolean renderBackground) { this.renderBackground = renderBackground; }
    public List<E> method_25396() { return children; }
    protected void method_25339() { children.clear(); }
    protected void method_25321(E entry) { children.add(entry); }
    public void method_25307(double scrollAmount) {}
    public int method_25322() { return 220; }
    protected int method_25329() { return field_22742 / 2 + 124; }

    public E method_25336() { return (E) super.method_25399(); }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (renderBackground) guiGraphics.method_25290(class_437.field_44669, 0, field_19085, 0, 0, field_22742, field_19086 - field_19085, 32, 32);
        int width = method_25322(), left = field_22742 / 2 - width / 2 + 2;
        // No scroll offset here and only whole rows are drawn; the game scrolls and clips partial
        // rows.
        for (int i = 0, top = field_19085 + 4; i < children.size() && top + field_22741 <= field_19086; i++, top += field_22741) {
            boolean hovered = mouseX >= left && mouseX < left + width && mouseY >= top && mouseY < top + field_22741;
            children.get(i).method_25343(guiGraphics, i, top, left, width, field_22741 - 4, mouseX, mouseY, hovered, partialTick);
        }
    }

    public interface class_351<E extends class_351<E>> extends class_364 {
        void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}
