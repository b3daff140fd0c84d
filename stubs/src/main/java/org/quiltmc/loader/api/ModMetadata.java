// Stand-in for the Quilt loader's ModMetadata.
package org.quiltmc.loader.api;

public interface ModMetadata {
    /** A top-level key of the mod's quilt.mod.json, or null. */
    LoaderValue value(String key);
}
