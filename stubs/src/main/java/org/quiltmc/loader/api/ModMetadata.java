// Stand-in for the Quilt loader's ModMetadata.
package org.quiltmc.loader.api;

public interface ModMetadata {
    /**
     * Only value here; Quilt's ModMetadata also gives id, version and more.
     */
    LoaderValue value(String key);
}
