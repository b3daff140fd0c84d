/*
 * Platform service that resolves a mod's config screen and list background textures from its mod
 * id.
 */
package com.evladex.configapi.platform.services;

import net.minecraft.class_2960;

public interface IConfigScreenHelper {
    class_2960 getBackgroundTexture(String modId);
    class_2960 getListBackgroundTexture(String modId);
}
