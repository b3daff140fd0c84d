package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.ModConfig;
import com.evladex.configapi.platform.Services;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7919;

/**
 * Lists the values of one ModConfig, one row each, and saves the config file when closed.
 */
public class ConfigScreen extends ModScreen {
  public final ModConfig config;

  private ConfigList list;

  public ConfigScreen(class_437 lastScreen, ModConfig config) {
    super(lastScreen, class_2561.method_43473(), Services.CONFIG_SCREEN_HELPER.getBackgroundTexture(config.getModId()), Services.CONFIG_SCREEN_HELPER.getListBackgroundTexture(config.getModId()));
    this.config = config;
  }

  @Override
  protected void method_25426() {
    list = method_37063(new ConfigList(25));
    method_37063(class_4185.method_46430(class_5244.field_24334, (button) -> method_25419()).method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());

    super.method_25426();
  }

  @Override
  public void method_25419() {
    config.save();
    super.method_25419();
  }

  private static <T> void reset(ConfigValueTypes.ConfigValue<T> value) {
    value.set(value.getDefaultValue());
  }

  private static <E extends Enum<E>> void step(ConfigValueTypes.EnumValue<E> value) {
    E[] constants = value.getValue().getDeclaringClass().getEnumConstants();
    value.set(constants[(value.getValue().ordinal() + 1) % constants.length]);
  }

  /**
   * Rows occupy the band from y 32 to height - 32, as in ListConfigScreen.
   */
  public class ConfigList extends ValueList<ConfigScreen.Entry> {
    public ConfigList(int buttonSpacing) {
      super(getListBackgroundTexture(), ConfigScreen.this.field_22787, ConfigScreen.this.field_22789, ConfigScreen.this.field_22790, 32, ConfigScreen.this.field_22790 - 32, buttonSpacing);

      config.getValues().forEach(value -> method_25321(new ConfigScreen.Entry(value)));
    }

    @Override
    public int method_25322() {
      return this.field_22742;
    }

    @Override
    protected int method_25329() {
      return this.field_22742 - 70;
    }
  }

  public class Entry extends ValueList.Entry<Entry> {
    private final ConfigValueTypes.ConfigValue<?> value;
    private final class_4185 valueButton;
    private final class_4185 resetButton;

    @SuppressWarnings("unchecked")
    public Entry(ConfigValueTypes.ConfigValue<?> value) {
      super(value.getKey());
      this.value = value;

      // A boolean toggles, an enum steps to its next constant, a list opens its editor.
      valueButton = class_4185.method_46430(class_2561.method_43473(), button -> {
        if (value instanceof ConfigValueTypes.BooleanValue booleanValue) booleanValue.set(!booleanValue.getValue());
        else if (value instanceof ConfigValueTypes.EnumValue<?> enumValue) step(enumValue);
        else field_22787.method_1507(new ListConfigScreen(ConfigScreen.this, (ConfigValueTypes.ConfigValue<List<?>>) value, ((ConfigValueTypes.ConfigValue<List<?>>) value)::set));
        refreshEntry();
      }).method_46434(0, 0, 100, 20).method_46431();
      resetButton = ConfigScreenUtils.createIconResetButton(0, 0, button -> {
        reset(value);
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

      // With width 400, the name starts at x 60, the value button spans 220–320 and reset sits at 320.
      guiGraphics.method_27535(field_22793, class_2561.method_43470(getEntryName()), width / 2 - 140, top + 6, 0xFFFFFF);

      valueButton.method_46421(width / 2 + 20);
      valueButton.method_46419(top);
      valueButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);

      resetButton.method_46421(width / 2 + 120);
      resetButton.method_46419(top);
      resetButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void refreshEntry() {
      valueButton.method_25355(class_2561.method_43470(String.valueOf(value.getValue())));
    }
  }
}
