// Stand-in for Minecraft's ObjectSelectionList.
package net.minecraft;

public abstract class class_4280<E extends class_4280.class_4281<E>> extends class_350<E> {
    public class_4280(class_310 minecraft, int width, int height, int y0, int y1, int itemHeight) { super(minecraft, width, height, y0, y1, itemHeight); }

    public abstract static class class_4281<E extends class_4281<E>> implements class_350.class_351<E> {}
}
