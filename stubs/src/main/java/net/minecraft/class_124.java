// Stand-in for Minecraft's ChatFormatting, with the constants this project uses.
package net.minecraft;

public enum class_124 {
    field_1054("YELLOW"), field_1060("GREEN"), field_1065("GOLD"), field_1067("BOLD");

    private final String name;

    class_124(String name) { this.name = name; }
    public String toString() { return name; }
}
