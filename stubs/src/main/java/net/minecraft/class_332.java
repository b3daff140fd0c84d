// Stand-in for Minecraft's GuiGraphics: records each draw as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Empty here; the game applies this colour to later draws.
     */
    public void method_51422(float red, float green, float blue, float alpha) {}
    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(String.format("fill %d,%d %dx%d #%x", x1, y1, x2 - x1, y2 - y1, color)); }
    public void method_51438(class_327 font, class_2561 text, int x, int y) { drawn.add(String.format("tooltip %d,%d %s", x, y, text)); }
    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) { method_27535(font, text, x - font.method_27525(text) / 2, y, color); }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(String.format("blit %d,%d %dx%d %s", x, y, width, height, texture)); }
    /**
     * z and texture size are dropped here; the game uses both.
     */
    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) { method_25290(texture, x, y, u, v, width, height, 0, 0); }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text %d,%d #%x %s", x, y, color, text));
        return x + font.method_27525(text);
    }
}
