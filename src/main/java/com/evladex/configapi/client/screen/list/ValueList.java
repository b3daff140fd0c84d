/*
 * List of rows made of child widgets that stores a background texture and, like
 * ModObjectSelectionList, calls method_31322 with the negation of ConfigHelper.isInsideWorld().
 * Each Entry keeps one mutable children list and returns it from both method_37025 and
 * method_25396, so the widgets a subclass adds there in its constructor are the ones the list
 * works with. refreshEntries calls refreshEntry on each entry in list order.
 */
package com.evladex.configapi.client.screen.list;

import com.evladex.configapi.client.ConfigHelper;
import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.IBackgroundTexture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ValueList<E extends ValueList.Entry<E>> extends class_4265<E> implements IBackgroundTexture {
  private final class_2960 listBackground;

  public ValueList(class_2960 listBackground, class_310 minecraft, int width, int height, int y0, int y1, int buttonSpacing) {
    super(minecraft, width, height, y0, y1, buttonSpacing);
    this.listBackground = listBackground;
    this.method_31322(!ConfigHelper.isInsideWorld());
  }

  @Override
  public class_2960 getBackgroundTexture() {
    return listBackground;
  }

  public void refreshEntries() {
    method_25396().forEach(Entry::refreshEntry);
  }

  @Nullable
  public class_364 method_25399() {
    return super.method_25336();
  }

  public static abstract class Entry<E extends Entry<E>> extends class_4265.class_4266<E> {
    /**
     * Returned as is, not copied, by both getters below, so adding or removing widgets here
     * changes what the list sees at once.
     */
    protected final List<class_339> children = new ArrayList<>();
    /**
     * Fixed at construction; ListConfigScreen passes the element's text, or an empty string for
     * its placeholder row.
     */
    private final String entryName;

    public Entry(String entryName) {
      this.entryName = entryName;
    }

    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
      ConfigScreenUtils.highlightEntry(guiGraphics, left, width, top, height, isMouseOver);
    }

    /**
     * Called by refreshEntries for every entry; subclasses with nothing to update may leave it
     * empty.
     */
    public abstract void refreshEntry();

    @Override
    public @NotNull List<? extends class_6379> method_37025() {
      return children;
    }

    @Override
    public @NotNull List<? extends class_364> method_25396() {
      return children;
    }

    public String getEntryName() {
      return entryName;
    }
  }
}
