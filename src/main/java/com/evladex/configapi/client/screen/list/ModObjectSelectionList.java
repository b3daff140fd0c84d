/*
 * Selection list that stores a background texture for IBackgroundTexture and passes its layout
 * arguments on to the superclass. At construction it calls method_31322 with the negation of
 * ConfigHelper.isInsideWorld(), and method_25399 returns super.method_25336().
 */
package com.evladex.configapi.client.screen.list;

import com.evladex.configapi.client.ConfigHelper;
import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.IBackgroundTexture;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4280;

import org.jetbrains.annotations.Nullable;

public class ModObjectSelectionList<E extends class_4280.class_4281<E>> extends class_4280<E> implements IBackgroundTexture {
  private final class_2960 listBackground;

  public ModObjectSelectionList(class_2960 listBackground, class_310 minecraft, int width, int height, int y0, int y1, int buttonSpacing) {
    super(minecraft, width, height, y0, y1, buttonSpacing);
    this.listBackground = listBackground;
    // Decided once here, so the list does not follow later changes of
    // ConfigHelper.isInsideWorld().
    this.method_31322(!ConfigHelper.isInsideWorld());
  }

  @Override
  public class_2960 getBackgroundTexture() {
    return listBackground;
  }

  @Nullable
  public class_364 method_25399() {
    return super.method_25336();
  }

  /**
   * Subclasses that draw more should call the drawing method below first so the highlight lies
   * underneath their content.
   */
  public static abstract class Entry<E extends Entry<E>> extends class_4280.class_4281<E> {
    /**
     * The only drawing done here is the shared highlight, driven by isMouseOver.
     */
    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
      ConfigScreenUtils.highlightEntry(guiGraphics, left, width, top, height, isMouseOver);
    }
  }
}
