/*
 * Edits a list-valued config entry on a working copy and hands the result to a callback. The
 * screen builds a scrolling list with one row per element, where each row has an edit box plus "+"
 * and "-" buttons, and adds Done, Cancel and reset buttons along the bottom. Rows write typed text
 * straight into values. Add, remove and reset change values and then rebuild every row, so each
 * row's captured index matches its position. Only Done passes values to onDone; both Done and
 * Cancel return through ModScreen's method_25419.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.client.screen.widget.ConfigEditBox;
import com.evladex.configapi.config.ConfigValueTypes;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7919;

public class ListConfigScreen extends ModScreen {
  private final ConfigValueTypes.ConfigValue<List<?>> config;
  /**
   * Working copy of the config's list; rows, add, remove and reset all change this list, and the
   * config itself is never written here.
   */
  private final List<Object> values;

  private final Consumer<List<Object>> onDone;
  private final class_2561 subtitle;

  private ListConfig list;
  private class_4185 doneButton;
  private class_4185 cancelButton;
  private class_4185 resetButton;

  public ListConfigScreen(ModScreen lastScreen, ConfigValueTypes.ConfigValue<List<?>> config, Consumer<List<Object>> onDone) {
    // The title is the config key and both textures are taken from lastScreen, so lastScreen must
    // not be null.
    super(lastScreen, class_2561.method_43470(config.getKey()), lastScreen.getBackgroundTexture(), lastScreen.getListBackgroundTexture());
    this.config = config;
    this.values = new LinkedList<>(config.getValue());
    this.onDone = onDone;

    // The config's comments are joined with ", " into one line, drawn centred at y 20 on every
    // frame.
    subtitle = class_2561.method_43470(config.getComments().stream()
        .map(Objects::toString)
        .collect(Collectors.joining(", "))
    );
  }

  @Override
  protected void method_25426() {
    // The list is kept in a field because the reset handler reads it later to rebuild the rows.
    method_25429(list = new ListConfig(25));

    // Done passes the working list itself, not a copy, to onDone, then goes back to lastScreen
    // through ModScreen's method_25419.
    doneButton = method_25429(class_4185.method_46430(class_5244.field_24334, (button) -> {
      onDone.accept(values);
      method_25419();
    }).method_46434(field_22789 / 2 - 150, field_22790 - 27, 150, 20).method_46431());

    // Cancel only goes back, so any edits are dropped. All three bottom controls sit at
    // field_22790 - 27; with field_22789 = 400, Done spans 50..200, Cancel spans 200..350 and
    // reset starts at 350.
    cancelButton = method_25429(class_4185.method_46430(class_5244.field_24335, (button) -> {
      method_25419();
    }).method_46434(field_22789 / 2, field_22790 - 27, 150, 20).method_46431());

    resetButton = method_25429(ConfigScreenUtils.createIconResetButton(field_22789 / 2 + 150, field_22790 - 27, (button) -> {
      // values is final, so reset refills it in place with the defaults and then rebuilds every
      // row so the edit boxes show them.
      values.clear();
      values.addAll(config.getDefaultValue());

      list.refresh();
    }));
    resetButton.method_47400(class_7919.method_47407(ConfigScreenUtils.createTooltipText(config)));

    // ModScreen's version adds the breadcrumb buttons after this screen's own widgets.
    super.method_25426();
  }

  @Override
  public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
    super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
    list.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
    doneButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
    cancelButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
    resetButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);

    // Recomputed every frame, so it follows edits typed into the rows: field_22763 is true exactly
    // while values differs from the default by List.equals.
    resetButton.field_22763 = !values.equals(config.getDefaultValue());

    guiGraphics.method_27534(field_22793, subtitle, field_22789 / 2, 20, 0xFFFFFF);
  }

  /**
   * Rows are always rebuilt from values in full, with row i for element i. When values is empty, a
   * single row with index -1 is built instead.
   */
  public class ListConfig extends ValueList<ListConfigScreen.Entry> {
    public ListConfig(int buttonSpacing) {
      super(getListBackgroundTexture(), ListConfigScreen.this.field_22787, ListConfigScreen.this.field_22789, ListConfigScreen.this.field_22790, 32, ListConfigScreen.this.field_22790 - 32, buttonSpacing);

      for (int i = 0; i < values.size(); i++) method_25321(new ListConfigScreen.Entry(i));

      // An empty list still gets one row carrying only the add button
      if (method_25396().isEmpty()) method_25321(new ListConfigScreen.Entry(-1));
    }

    /**
     * Inserts an empty string and rebuilds every row, because each row's handlers capture its
     * index and would point at the wrong element after a shift. Pressing + on row 1 of [a, b, c]
     * calls addEntry(2) and gives [a, b, "", c].
     */
    public void addEntry(int index) {
      method_25339();
      values.add(index, "");
      for (int i = 0; i < values.size(); i++) method_25321(new ListConfigScreen.Entry(i));
      if (method_25396().size() == 0) method_25321(new ListConfigScreen.Entry(-1));
    }

    /**
     * Removing the only element leaves values empty, so the rebuild falls back to the placeholder
     * row.
     */
    public void removeEntry(int index) {
      method_25339();
      values.remove(index);
      for (int i = 0; i < values.size(); i++) method_25321(new ListConfigScreen.Entry(i));
      if (method_25396().size() == 0) method_25321(new ListConfigScreen.Entry(-1));
    }

    @Override
    public int method_25322() {
      return this.field_22742;
    }

    @Override
    protected int method_25329() {
      return this.field_22742 - 70;
    }

    /**
     * Used after reset; unlike addEntry and removeEntry, it also passes 0.0 to method_25307 before
     * rebuilding.
     */
    public void refresh() {
      method_25339();
      method_25307(0.0D);
      for (int i = 0; i < values.size(); i++) method_25321(new ListConfigScreen.Entry(i));
      if (method_25396().isEmpty()) method_25321(new ListConfigScreen.Entry(-1));
    }
  }

  public class Entry extends ValueList.Entry<Entry> {
    private ConfigEditBox<?> editBox = null;
    private class_4185 removeButton = null;
    private final class_4185 addButton;

    public Entry(int index) {
      // The entry name is the element's text, or an empty string for the placeholder row.
      super(index >= 0 ? values.get(index).toString() : "");

      // A negative index marks the placeholder row without an edit box or remove button
      if (index >= 0) {
        editBox = new ConfigEditBox<>(field_22793, 0, 0, 210, 20, config);
        editBox.method_1852(values.get(index).toString());
        // Each change writes the new text into values at this row's index; the row keeps no copy
        // of its own.
        editBox.method_1863(newValue -> values.set(index, newValue));
        removeButton = class_4185.method_46430(class_2561.method_43470("-"), button -> list.removeEntry(index)).method_46434(0, 0, 20, 20).method_46431();
      }
      // For the placeholder row, index + 1 is 0, so + inserts at the head of the empty list.
      addButton = class_4185.method_46430(class_2561.method_43470("+"), button -> list.addEntry(index + 1)).method_46434(0, 0, 20, 20).method_46431();

      // The order of additions here is the order of the children list the parent list works with:
      // edit box, then +, then -.
      if (editBox != null) children.add(editBox);
      children.add(addButton);
      if (removeButton != null) children.add(removeButton);
    }

    @Override
    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
      super.method_25343(guiGraphics, index, top, left, width, height, mouseX, mouseY, isMouseOver, partialTicks);

      // Positions are set on every draw from the row's top and width. With width 400 the edit box
      // spans 60..270, - sits at 300 and + sits at 320, each button being 20 wide.
      if (editBox != null) {
        editBox.method_46421(width / 2 - 140);
        editBox.method_46419(top);
        editBox.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
      }

      addButton.method_46421(width / 2 + 120);
      addButton.method_46419(top);
      addButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);

      if (removeButton != null) {
        removeButton.method_46421(width / 2 + 120 - 20);
        removeButton.method_46419(top);
        removeButton.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
      }
    }

    @Override
    public void refreshEntry() {}
  }
}
