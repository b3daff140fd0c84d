/*
 * Edit box titled with a config value's key that shows the same tooltip as that value's reset
 * button; the tooltip is built once here, so colour changes made later don't reach an existing
 * box.
 */
package com.evladex.configapi.client.screen.widget;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.config.ConfigValueTypes;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_7919;

/**
 * Edit box for a config value, with that value's tooltip.
 */
public class ConfigEditBox<T> extends class_342 {
  public ConfigEditBox(class_327 font, int x, int y, int width, int height, ConfigValueTypes.ConfigValue<T> value) {
    super(font, x, y, width, height, class_2561.method_43470(value.getKey()));
    method_47400(class_7919.method_47407(ConfigScreenUtils.createTooltipText(value)));
  }
}
