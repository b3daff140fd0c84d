/*
 * Pending comments attach to the next define and are then cleared; each value copies them, so
 * earlier values keep theirs. Values stay in define order, which ModConfig and the screens follow.
 */
package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines config values in order. Comments given before a define belong to that value.
 */
public class ConfigBuilder {
    private final List<ConfigValueTypes.ConfigValue<?>> values = new ArrayList<>();
    private final List<String> comments = new ArrayList<>();

    public ConfigBuilder comment(String comment) {
        comments.add(comment);
        return this;
    }

    public ConfigValueTypes.BooleanValue define(String key, boolean defaultValue) {
        return add(new ConfigValueTypes.BooleanValue(key, comments, defaultValue));
    }

    public <E extends Enum<E>> ConfigValueTypes.EnumValue<E> defineEnum(String key, E defaultValue) {
        return add(new ConfigValueTypes.EnumValue<>(key, comments, defaultValue));
    }

    public ConfigValueTypes.ConfigValue<List<?>> defineList(String key, List<?> defaultValue) {
        return add(new ConfigValueTypes.ConfigValue<>(key, comments, defaultValue));
    }

    /**
     * The live list itself, which ModConfig keeps as its values.
     */
    public List<ConfigValueTypes.ConfigValue<?>> getValues() {
        return values;
    }

    /**
     * Comments given after the last define stay pending and are never attached.
     */
    private <V extends ConfigValueTypes.ConfigValue<?>> V add(V value) {
        values.add(value);
        comments.clear();
        return value;
    }
}
