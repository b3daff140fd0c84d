// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

/**
 * Kept verbatim here; the game adds a missing minecraft namespace and rejects bad characters.
 */
public record class_2960(String id) {
    public String toString() { return id; }
}
