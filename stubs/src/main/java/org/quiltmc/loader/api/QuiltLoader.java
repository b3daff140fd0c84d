// Stand-in for the Quilt loader: reads every quilt.mod.json on the class path with Gson.
package org.quiltmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.quiltmc.loader.api.entrypoint.EntrypointContainer;

public final class QuiltLoader {
    private static final List<JsonObject> MODS = new ArrayList<>();

    static {
        try {
            for (URL url : Collections.list(QuiltLoader.class.getClassLoader().getResources("quilt.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    MODS.add(JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Path getConfigDir() { return Path.of("config").toAbsolutePath(); }

    public static Optional<ModContainer> getModContainer(String id) {
        return MODS.stream().filter(json -> json.getAsJsonObject("quilt_loader").get("id").getAsString().equals(id)).findFirst().map(QuiltLoader::container);
    }

    /** Creates the class each mod names at quilt_loader.entrypoints.key. */
    public static <T> List<EntrypointContainer<T>> getEntrypointContainers(String key, Class<T> type) {
        List<EntrypointContainer<T>> containers = new ArrayList<>();
        for (JsonObject json : MODS) {
            JsonObject entrypoints = json.getAsJsonObject("quilt_loader").getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            try {
                containers.add(new Entrypoint<>(type.cast(Class.forName(entrypoints.get(key).getAsString()).getConstructor().newInstance()), container(json)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return containers;
    }

    private static ModContainer container(JsonObject json) { return () -> key -> json.has(key) ? new Value(json.get(key)) : null; }

    private record Entrypoint<T>(T getEntrypoint, ModContainer getProvider) implements EntrypointContainer<T> {}

    private record Value(JsonElement element) implements LoaderValue {
        public String asString() { return element.getAsString(); }

        public LType type() {
            if (!element.isJsonPrimitive()) return element.isJsonObject() ? LType.OBJECT : element.isJsonArray() ? LType.ARRAY : LType.NULL;
            return element.getAsJsonPrimitive().isString() ? LType.STRING : element.getAsJsonPrimitive().isBoolean() ? LType.BOOLEAN : LType.NUMBER;
        }
    }
}
