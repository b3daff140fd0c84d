// Stand-in for Minecraft's NarratableEntry.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's NarratableEntry, which declares narration methods.
 */
public interface class_6379 {}
