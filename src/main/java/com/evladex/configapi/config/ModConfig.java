/*
 * Builds its values once through the IConfigurator, overwrites them from the JSON file when it
 * exists, and writes all of them back, in define order, on save. Reading is lenient per key: a key
 * that is missing or fails to read keeps its default, but unreadable JSON or a non-object file
 * makes the constructor throw.
 */
package com.evladex.configapi.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A mod's values of one config type, kept in "modId-type.json" in the config folder.
 */
public class ModConfig {
    private final String modId;
    private final ConfigType type;
    private final List<ConfigValueTypes.ConfigValue<?>> values;
    private final Path file;

    public ModConfig(String modId, ConfigType type, IConfigurator configurator, Path configDir) {
        this.modId = modId;
        this.type = type;
        ConfigBuilder builder = new ConfigBuilder();
        configurator.configure(builder);
        this.values = builder.getValues();
        // e.g. modId configapi and CLIENT give configapi-client.json.
        this.file = configDir.resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".json");
        try {
            if (Files.exists(file)) load(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getModId() {
        return modId;
    }

    public ConfigType getType() {
        return type;
    }

    public List<ConfigValueTypes.ConfigValue<?>> getValues() {
        return values;
    }

    public void save() {
        Map<String, Object> json = new LinkedHashMap<>();
        // Lists are written as strings so load's getAsString can read them back; Gson writes an
        // enum by its constant name, which load passes to Enum.valueOf.
        values.forEach(value -> json.put(value.getKey(), value.getValue() instanceof List<?> list ? list.stream().map(String::valueOf).toList() : value.getValue()));
        try {
            // createDirectories makes missing parent folders and returns the folder the file is
            // resolved against.
            Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), new GsonBuilder().setPrettyPrinting().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void load(JsonObject json) {
        for (ConfigValueTypes.ConfigValue value : values) {
            JsonElement element = json.get(value.getKey());
            if (element == null) continue;
            try {
                // Kind comes from the default: enum names must match a constant exactly, a
                // non-boolean under a boolean key falls back to the default, and anything else
                // must be an array whose items read as strings.
                if (value.getDefaultValue() instanceof Enum<?> constant) value.set(Enum.valueOf(constant.getDeclaringClass(), element.getAsString()));
                else if (value.getDefaultValue() instanceof Boolean) value.set(element.getAsJsonPrimitive().isBoolean() ? element.getAsBoolean() : value.getDefaultValue());
                else value.set(element.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList());
            } catch (RuntimeException e) {
                // A stored value that does not read keeps its default.
            }
        }
    }
}
