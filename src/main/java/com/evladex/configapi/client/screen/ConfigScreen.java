/*
 * Shows a ModConfig's values as rows, in definition order, above a Done button, and saves the file
 * whenever method_25419 closes the screen. Each row's value button flips a boolean, steps an enum
 * to its next constant, or opens a ListConfigScreen for anything else; its reset button restores
 * the default.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.ModConfig;
import com.evladex.configapi.platform.Services;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7919;

/**
 * Lists the values of one ModConfig, one row each, and saves the config file when closed.
 */
public class ConfigScreen extends ModScreen {
  public final ModConfig config;

  /**
   * Set in method_25426; reset presses use it to relabel every row.
   */
  private ValueList<Entry> list;

  public ConfigScreen(class_437 lastScreen, ModConfig config) {
    super(lastScreen, class_2561.method_43473(), Services.CONFIG_SCREEN_HELPER.getBackgroundTexture(config.getModId()), Services.CONFIG_SCREEN_HELPER.getListBackgroundTexture(config.getModId()));
    this.config = config;
  }

  @Override
  protected void method_25426() {
    list = method_37063(new ValueList<>(getListBackgroundTexture(), field_22787, field_22789, field_22790, 32, field_22790 - 32, 25) {
      {
        // Rows are added during construction, in getValues() order.
        config.getValues().forEach(value -> method_25321(new ConfigScreen.Entry(value)));
      }

      @Override
      public int method_25322() {
        return field_22742;
      }
    });
    // Done closes through method_25419, so pressing it saves; it is centred, 200 wide, 27 above
    // the bottom.
    method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419()).method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());

    super.method_25426();
  }

  @Override
  public void method_25419() {
    // Buttons change values only in memory; this is what writes them to disk.
    config.save();
    super.method_25419();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public class Entry extends ValueList.Entry<Entry> {
    // Raw so set accepts the Object the handlers produce; the constructor's wildcard parameter
    // can't take it.
    private final ConfigValueTypes.ConfigValue value;
    private final class_4185 valueButton;

    public Entry(ConfigValueTypes.ConfigValue<?> value) {
      super(value.getKey());
      this.value = value;

      valueButton = class_4185.method_46430(class_2561.method_43473(), button -> {
        // Chosen by the current value; enums wrap by ordinal, e.g. the last of four, ordinal 3,
        // gives (3 + 1) % 4 = 0.
        if (value.getValue() instanceof Boolean bool) this.value.set(!bool);
        else if (value.getValue() instanceof Enum<?> constant) this.value.set(constant.getDeclaringClass().getEnumConstants()[(constant.ordinal() + 1) % constant.getDeclaringClass().getEnumConstants().length]);
        else field_22787.method_1507(new ListConfigScreen(ConfigScreen.this, this.value, this.value::set));
        refreshEntry();
      }).method_46434(0, 0, 100, 20).method_46431();
      class_4185 resetButton = ConfigScreenUtils.createIconResetButton(0, 0, button -> {
        this.value.set(value.getDefaultValue());
        list.refreshEntries();
      });
      resetButton.method_47400(class_7919.method_47407(ConfigScreenUtils.createTooltipText(value)));

      children.add(valueButton);
      children.add(resetButton);
      refreshEntry();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
      super.method_25343(guiGraphics, index, top, left, width, height, mouseX, mouseY, isMouseOver, partialTicks);

      guiGraphics.method_27535(field_22793, class_2561.method_43470(getEntryName()), width / 2 - 140, top + 6, 0xFFFFFF);
      int x = width / 2 + 20;
      // Repositioned every frame, each widget where the last one ends: the 100-wide value button
      // at width/2 + 20 puts reset at width/2 + 120.
      for (class_339 widget : children) {
        widget.method_46421(x);
        widget.method_46419(top);
        widget.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
        x += widget.method_25368();
      }
    }

    @Override
    public void refreshEntry() {
      // String.valueOf shows a list as "[a, b]" and null as "null".
      valueButton.method_25355(class_2561.method_43470(String.valueOf(value.getValue())));
    }
  }
}
