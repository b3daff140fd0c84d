// Stand-in for Minecraft's GuiEventListener.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    default boolean method_25400(char character, int modifiers) { return false; }
    /**
     * Empty here; abstract in Minecraft.
     */
    default void method_25365(boolean focused) {}
}
