/*
 * Resolves background textures for a mod's config screen from that mod's Quilt metadata. Each
 * method finds the mod container by id, reads one metadata key (configBackground or
 * configListBackground) and builds a class_2960 from its string value. An unknown mod, an absent
 * key or a non-string value falls back to one shared options background path.
 */
package com.evladex.configapi.quilt.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;

import net.minecraft.class_2960;

import org.quiltmc.loader.api.LoaderValue;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.loader.api.QuiltLoader;

public class QuiltConfigScreenHelper implements IConfigScreenHelper {
    @Override
    public class_2960 getBackgroundTexture(String modId) {
        // orElse(null) turns an unknown mod id into the fallback path rather than an exception.
        ModContainer container = QuiltLoader.getModContainer(modId).orElse(null);

        if (container != null) {
            LoaderValue configBackground = container.metadata().value("configBackground");

            // The type check means asString is only called when the value is a string, not a
            // number or object.
            if (configBackground != null && configBackground.type() == LoaderValue.LType.STRING) {
                String texture = configBackground.asString();

                if (texture != null) {
                    return new class_2960(texture);
                }
            }
        }

        return new class_2960("textures/gui/options_background.png");
    }

    @Override
    public class_2960 getListBackgroundTexture(String modId) {
        ModContainer container = QuiltLoader.getModContainer(modId).orElse(null);

        if (container != null) {
            LoaderValue configListBackground = container.metadata().value("configListBackground");

            if (configListBackground != null && configListBackground.type() == LoaderValue.LType.STRING) {
                String texture = configListBackground.asString();

                if (texture != null) {
                    return new class_2960(texture);
                }
            }
        }

        // Same fallback path as getBackgroundTexture, so both backgrounds default to one texture.
        return new class_2960("textures/gui/options_background.png");
    }
}
