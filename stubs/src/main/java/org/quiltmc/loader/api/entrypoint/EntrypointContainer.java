// Stand-in for the Quilt loader's EntrypointContainer.
package org.quiltmc.loader.api.entrypoint;

import org.quiltmc.loader.api.ModContainer;

public record EntrypointContainer<T>(T getEntrypoint, ModContainer getProvider) {}
