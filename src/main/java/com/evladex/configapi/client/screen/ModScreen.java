/*
 * Base screen that keeps the screen it was opened from plus two textures, and builds a centred row
 * of breadcrumb buttons for the chain of parent screens. getLastScreens follows lastScreen while
 * it is a ModScreen, and createNavigationButtons turns up to five of those screens into buttons,
 * oldest on the left, separated by ">". setButtonPosX then centres the row. method_25419 switches
 * back to lastScreen, and the background is drawn with the texture dimmed by colour factors of
 * 0.25.
 */
package com.evladex.configapi.client.screen;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_1144;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModScreen extends class_437 {
  protected final class_437 lastScreen;

  private final class_2960 background;
  private final class_2960 listBackground;

  public ModScreen(class_437 lastScreen, class_2561 component, class_2960 background, class_2960 listBackground) {
    super(component);
    this.lastScreen = lastScreen;
    this.background = background;
    this.listBackground = listBackground;
  }

  @Override
  protected void method_25426() {
    createNavigationButtons().forEach(widget -> method_37063(widget));
  }

  @Override
  public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
    // When field_22787 and its field_1687 are both set, method_52752 draws first and the dimmed
    // texture only fills 32-pixel strips along the top and bottom edges; otherwise the texture is
    // tiled, dimmed, over the whole screen.
    if (this.field_22787 != null && this.field_22787.field_1687 != null) {
      method_52752(guiGraphics);
      // The 0.25 factors darken the texture and are put back to 1 before the method returns.
      guiGraphics.method_51422(0.25F, 0.25F, 0.25F, 1F);
      guiGraphics.method_25290(background, 0, 0, 0.0F, 0.0F, field_22789, 32, 32, 32);
      guiGraphics.method_25290(background, 0, field_22790 - 32, 0.0F, 0.0F, field_22789, 32, 32, 32);
      guiGraphics.method_51422(1F, 1F, 1F, 1F);
    } else {
      guiGraphics.method_51422(0.25F, 0.25F, 0.25F, 1F);
      guiGraphics.method_25291(background, 0, 0, 0, 0.0F, 0.0F, field_22789, field_22790, 32, 32);
      guiGraphics.method_51422(1F, 1F, 1F, 1F);
    }
  }

  /**
   * Returns to the screen this one was opened from; nothing happens when field_22787 is null.
   */
  public void method_25419() {
    if (field_22787 != null) field_22787.method_1507(lastScreen);
  }

  public class_437 getLastScreen() {
    return lastScreen;
  }

  public class_2960 getBackgroundTexture() {
    return background;
  }

  public class_2960 getListBackgroundTexture() {
    return listBackground;
  }

  // Breadcrumb buttons leading back through the chain of parent screens
  private List<class_4185> createNavigationButtons() {
    // The list runs from this screen back to the oldest ModScreen in the chain.
    List<class_437> lastScreens = getLastScreens();
    int maxSize = 5;
    int posY = 4;

    List<class_4185> buttons = new LinkedList<>();

    int size = Math.min(maxSize, lastScreens.size());
    for (int i = 0; i < size; i++) {
      // Crumbs are laid out oldest first. With seven screens in the chain, size is 5 and i = 0
      // takes index 4; because the chain is longer than five, that crumb is labelled ". . ." but
      // still leads to that screen. i = 4 takes index 0, which is this screen.
      class_437 screen = lastScreens.get((size - 1) - i);
      // The crumb for the current screen does nothing when pressed, keeps white text on hover, and
      // skips the super call of method_25354.
      boolean otherScreen = screen != this;

      class_2561 title = (i == 0 && (lastScreens.size() > maxSize)) ? class_2561.method_43470(". . .") : screen.method_25440();
      // A screen with an empty title must be a ConfigScreen here, since its config type's
      // formatted name is shown instead.
      class_2561 displayText = title.getString().isEmpty() ? class_2561.method_43470(((ConfigScreen) screen).config.getType().getFormattedName()) : title;

      // The width is the text width plus 4, and x stays 0 until setButtonPosX places the row.
      buttons.add(new class_4185(0, posY, field_22793.method_27525(displayText) + 4, 20, displayText, onPress -> {
        if (otherScreen) Objects.requireNonNull(field_22787).method_1507(screen);
      }, Supplier::get) {
        @Override
        public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
          int color = (otherScreen && method_25367()) ? 0xFFD700 : 0xFFFFFF;
          // The text is centred; on a 20-high button its top is 6 below the button's y.
          guiGraphics.method_27534(ModScreen.this.field_22793, method_25369(), method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, color);
        }

        @Override
        public void method_25354(class_1144 handler) {
          if (otherScreen) super.method_25354(handler);
        }
      });

      // A ">" separator follows every crumb but the last one; it has no press action and an empty
      // method_25354.
      if (i < size - 1) {
        buttons.add(new class_4185(0, posY, field_22793.method_1727(">") + 4, 20, class_2561.method_43470(">").method_27695(class_124.field_1065, class_124.field_1067), onPress -> {
        }, Supplier::get) {
          @Override
          public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
            guiGraphics.method_27534(ModScreen.this.field_22793, method_25369(), method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, 0xFFFFFF);
          }

          @Override
          public void method_25354(class_1144 handler) {
          }
        });
      }
    }

    setButtonPosX(buttons);

    return buttons;
  }

  private void setButtonPosX(List<class_4185> buttons) {
    // Starts at half the free space so the whole row is centred: a screen width of 400 and a total
    // button width of 120 give a first x of 140, and each next button is placed right after the
    // previous one.
    int posX = (field_22789 - buttons.stream().mapToInt(class_339::method_25368).sum()) / 2;
    for (class_4185 navigationButton : buttons) {
      navigationButton.method_46421(posX);
      posX += navigationButton.method_25368();
    }
  }

  private List<class_437> getLastScreens() {
    List<class_437> lastScreens = new LinkedList<>();

    class_437 lastScreen = this;
    // Collects this screen and each ModScreen parent. The walk stops at the first parent that is
    // not a ModScreen, null included, and that parent is not added.
    while (lastScreen instanceof ModScreen modScreen) {
      lastScreens.add(lastScreen);
      lastScreen = modScreen.getLastScreen();
    }

    return lastScreens;
  }
}
