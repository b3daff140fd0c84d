// Stand-in for the Quilt loader: reads every quilt.mod.json on the class path.
package org.quiltmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.quiltmc.loader.api.entrypoint.EntrypointContainer;

public final class QuiltLoader {
    private static final List<ModContainer> MODS = new ArrayList<>();

    static {
        try {
            for (var url : Collections.list(QuiltLoader.class.getClassLoader().getResources("quilt.mod.json"))) {
                MODS.add(new ModContainer(JsonParser.parseString(new String(url.openStream().readAllBytes())).getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Relative to the working directory here; Quilt gives the config folder under the game
     * directory.
     */
    public static Path getConfigDir() { return Path.of("config"); }
    private static JsonObject loader(ModContainer mod) { return mod.json().getAsJsonObject("quilt_loader"); }

    public static Optional<ModContainer> getModContainer(String id) {
        return MODS.stream().filter(mod -> loader(mod).get("id").getAsString().equals(id)).findFirst();
    }

    public static <T> List<EntrypointContainer<T>> getEntrypointContainers(String key, Class<T> type) {
        List<EntrypointContainer<T>> containers = new ArrayList<>();
        for (ModContainer mod : MODS) {
            JsonObject entrypoints = loader(mod).getAsJsonObject("entrypoints");
            try {
                // Accepts only one class name per key, built with its no-argument constructor;
                // Quilt also takes lists of entrypoints.
                if (entrypoints != null && entrypoints.has(key)) containers.add(new EntrypointContainer<>(type.cast(Class.forName(entrypoints.get(key).getAsString()).getConstructor().newInstance()), mod));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return containers;
    }
}
