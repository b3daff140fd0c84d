/*
 * A value keeps its key, a fixed copy of its comments and its default, and starts at that default
 * until set replaces it. The two subclasses only narrow the type; ModConfig and the screens tell
 * kinds apart by instanceof on the default or current value.
 */
package com.evladex.configapi.config;

import java.util.List;

/**
 * The kinds of value a ConfigBuilder defines.
 */
public class ConfigValueTypes {
    public static class ConfigValue<T> {
        private final String key;
        private final List<String> comments;
        private final T defaultValue;
        private T value;

        ConfigValue(String key, List<String> comments, T defaultValue) {
            this.key = key;
            // List.copyOf snapshots the builder's pending list before it is cleared, and throws on
            // a null comment.
            this.comments = List.copyOf(comments);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public String getKey() {
            return key;
        }

        public List<String> getComments() {
            return comments;
        }

        public T getValue() {
            return value;
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String key, List<String> comments, boolean defaultValue) {
            super(key, comments, defaultValue);
        }
    }

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        EnumValue(String key, List<String> comments, E defaultValue) {
            super(key, comments, defaultValue);
        }
    }
}
