// Stand-in for the Quilt loader's LoaderValue.
package org.quiltmc.loader.api;

import com.google.gson.JsonElement;

public record LoaderValue(JsonElement element) {
    public String asString() { return element.getAsString(); }

    public LType type() {
        // Drops the Json prefix: JsonArray gives ARRAY, JsonNull gives NULL.
        if (!element.isJsonPrimitive()) return LType.valueOf(element.getClass().getSimpleName().substring(4).toUpperCase());
        return element.getAsJsonPrimitive().isString() ? LType.STRING : element.getAsJsonPrimitive().isBoolean() ? LType.BOOLEAN : LType.NUMBER;
    }

    public enum LType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }
}
