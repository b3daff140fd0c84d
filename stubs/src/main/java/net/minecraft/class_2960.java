// Stand-in for Minecraft's ResourceLocation, equal by its text.
package net.minecraft;

public record class_2960(String id) {
    public class_2960 {
        id = id.contains(":") ? id : "minecraft:" + id;
    }

    public String toString() { return id; }
}
