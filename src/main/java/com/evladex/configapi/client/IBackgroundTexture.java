/*
 * AbstractSelectionListMixin puts the returned texture into the list's background blit.
 */
package com.evladex.configapi.client;

import net.minecraft.class_2960;

/**
 * A list that draws its own background texture in place of the vanilla one.
 */
public interface IBackgroundTexture {
  class_2960 getBackgroundTexture();
}
