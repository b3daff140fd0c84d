// Stand-in for Minecraft's ClientLevel.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's ClientLevel, which holds the loaded world.
 */
public class class_638 {}
