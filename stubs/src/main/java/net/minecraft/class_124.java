// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum class_124 {
    /**
     * Only four constants here; the game's enum has many more.
     */
    field_1054, field_1060, field_1065, field_1067
}
