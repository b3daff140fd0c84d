/*
 * On client start-up builds the API's CLIENT config from ClientConfigs in Quilt's config folder,
 * reading configapi-client.json if present.
 */
package com.evladex.configapi.quilt;

import com.evladex.configapi.config.ConfigType;
import com.evladex.configapi.config.ModConfig;
import com.evladex.configapi.example.ClientConfigs;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

/**
 * Client entrypoint: loads the API's own client config.
 */
public class QuiltConfigApiClient implements ClientModInitializer {
    /**
     * Null until onInitializeClient runs; each run replaces it.
     */
    public static ModConfig CLIENT_CONFIG;

    @Override
    public void onInitializeClient(ModContainer mod) {
        CLIENT_CONFIG = new ModConfig("configapi", ConfigType.CLIENT, new ClientConfigs(), QuiltLoader.getConfigDir());
    }
}
