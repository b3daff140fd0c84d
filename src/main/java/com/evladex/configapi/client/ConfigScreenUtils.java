/*
 * Builds what config rows share: a 20x20 button that paints configapi's reset.png over its face,
 * tooltip text of a value's key, its comments one per line and, for an enum default, every
 * constant of that enum, and a fill behind a hovered row. Colours and the highlight switch come
 * from ClientConfigs at each call, so changes reach later tooltips and the next frame.
 */
package com.evladex.configapi.client;

import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.example.ClientConfigs;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;

/**
 * Widgets and texts shared by the config screens.
 */
public class ConfigScreenUtils {
  public static class_4185 createIconResetButton(int x, int y, class_4185.class_4241 onPress) {
    return new class_4185(x, y, 20, 20, class_2561.method_43473(), onPress, Supplier::get) {
      @Override
      public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.method_48579(guiGraphics, mouseX, mouseY, partialTicks);
        // Drawn 2 pixels in from the corner so the 16x16 icon centres in the 20x20 button (2 + 16
        // + 2 = 20).
        guiGraphics.method_25290(new class_2960("configapi:textures/gui/reset.png"), method_46426() + 2, method_46427() + 2, 0, 0, 16, 16, 16, 16);
      }
    };
  }

  public static class_2561 createTooltipText(ConfigValueTypes.ConfigValue<?> value) {
    class_5250 text = class_2561.method_43473().method_10852(class_2561.method_43470(value.getKey()).method_27695(ClientConfigs.KeyTooltipColor.getValue()));
    value.getComments().forEach(comment -> text.method_10852(class_2561.method_43470("\n" + comment)));
    if (value.getDefaultValue() instanceof Enum<?> constant) {
      String allowed = List.of(constant.getDeclaringClass().getEnumConstants()).toString();
      // toString gives "[A, B]"; the substring drops the brackets.
      text.method_10852(class_2561.method_43470("\nAllowed Values: " + allowed.substring(1, allowed.length() - 1)).method_27695(ClientConfigs.PossibleValuesTooltipColor.getValue()));
    }
    return text;
  }

  public static void highlightEntry(class_332 guiGraphics, int left, int width, int top, int height, boolean hovered) {
    if (hovered && ClientConfigs.EntriesAreHighlighted.getValue()) guiGraphics.method_25294(left, top, left + width, top + height, 0x40FFFFFF);
  }
}
