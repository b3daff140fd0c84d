package com.evladex.configapi.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
        this.file = configDir.resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".json");
        if (Files.exists(file)) load();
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

    /**
     * Booleans stay booleans, enums are stored by constant name and list items as strings.
     */
    public void save() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonObject json = new JsonObject();
        for (ConfigValueTypes.ConfigValue<?> value : values) {
            json.add(value.getKey(), gson.toJsonTree(value.getValue() instanceof List<?> list ? list.stream().map(String::valueOf).toList() : value.getValue()));
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void load() {
        JsonObject json;
        try {
            json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (ConfigValueTypes.ConfigValue value : values) {
            JsonElement element = json.get(value.getKey());
            if (element == null) continue;
            try {
                if (value.getDefaultValue() instanceof Enum<?> constant) {
                    value.set(Enum.valueOf(constant.getDeclaringClass(), element.getAsString()));
                } else if (value instanceof ConfigValueTypes.BooleanValue) {
                    if (element.getAsJsonPrimitive().isBoolean()) value.set(element.getAsBoolean());
                } else {
                    List<String> list = new ArrayList<>();
                    element.getAsJsonArray().forEach(item -> list.add(item.getAsString()));
                    value.set(list);
                }
            } catch (RuntimeException e) {
                // A stored value that does not read keeps its default.
            }
        }
    }
}
