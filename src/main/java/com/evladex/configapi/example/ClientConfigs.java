/*
 * Declares three client config entries through a ConfigBuilder, one boolean and two enum-valued
 * tooltip colors, and stores each entry in a public static field when configure runs.
 */
package com.evladex.configapi.example;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes;
import com.evladex.configapi.config.IConfigurator;

import net.minecraft.class_124;

public class ClientConfigs implements IConfigurator {
    /**
     * These static fields stay null until configure has been called, so read them only after the
     * builder has run.
     */
    public static ConfigValueTypes.BooleanValue EntriesAreHighlighted;
    public static ConfigValueTypes.EnumValue<class_124> KeyTooltipColor;
    public static ConfigValueTypes.EnumValue<class_124> PossibleValuesTooltipColor;

    @Override
    public void configure(ConfigBuilder builder) {
        // Each comment call comes before the define call in the same chain; this entry defaults to
        // true.
        EntriesAreHighlighted = builder.comment("If this is false and you are hovering over a list, inside the ConfigScreen, the entries will NOT be highlighted.").define("EntriesAreHighlighted", true);
        // The default value is the class_124 constant passed here.
        KeyTooltipColor = builder.comment("Changes the color of the key (name) inside the Tooltip").defineEnum("KeyTooltipColor", class_124.field_1054);

        PossibleValuesTooltipColor = builder.comment("This changes the colors of Range and Allowed Values").defineEnum("PossibleValuesTooltipColor", class_124.field_1060);
    }
}
