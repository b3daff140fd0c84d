// Stand-in for the Quilt loader's ModContainer.
package org.quiltmc.loader.api;

import com.google.gson.JsonObject;

public record ModContainer(JsonObject json) {
    public ModMetadata metadata() { return key -> json.has(key) ? new LoaderValue(json.get(key)) : null; }
}
