/*
 * Drives the config screens with no game running: open builds a CLIENT ModConfig in a temporary
 * folder from ClientConfigs plus two lists and shows it; frame renders the current screen into
 * recorded draw lines; click presses where the nth line ending in a text was drawn. Each click
 * acts on whatever screen the last one left showing.
 */
package com.evladex.configapi;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.client.screen.*;
import com.evladex.configapi.config.*;
import com.evladex.configapi.example.ClientConfigs;
import com.evladex.configapi.platform.Services;
import com.evladex.configapi.quilt.QuiltConfigApiClient;

import java.nio.file.*;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

class ConfigApiTest {
    @TempDir
    Path dir;
    /**
     * Constructing it makes it the instance method_1551 returns, which widgets and ConfigHelper
     * read.
     */
    final class_310 minecraft = new class_310();

    String open(String modId) {
        ModConfig config = new ModConfig(modId, ConfigType.CLIENT, builder -> {
            new ClientConfigs().configure(builder);
            builder.defineList("Names", List.of("a", "b"));
            builder.defineList("Empty", List.of());
        }, dir);
        minecraft.method_1507(new ConfigScreen(minecraft.field_1755, config));
        return config.getValues().stream().map(value -> value.getValue()).toList().toString();
    }

    String frame(int mouseX, int mouseY) {
        class_332 guiGraphics = new class_332();
        minecraft.field_1755.method_25394(guiGraphics, mouseX, mouseY, 0);
        return String.join("\n", guiGraphics.drawn) + "\n";
    }

    void click(String text, int nth) {
        // Lines read like "text 230,42 #ffffff true"; splitting on spaces and commas puts x at
        // index 1 and y at 2.
        String[] xy = frame(0, 0).lines().filter(line -> line.endsWith(text)).skip(nth).findFirst().orElseThrow().split("[ ,]");
        minecraft.field_1755.method_25402(Integer.parseInt(xy[1]) + 1, Integer.parseInt(xy[2]) + 1, 0);
    }

    @Test
    void clientInitLoadsClientConfigsAndUnsetBackgroundsFallBack() {
        // Runs each client_init entrypoint, which fills CLIENT_CONFIG; finding the very
        // ClientConfigs object at index 2 shows the config holds the builder's values, not copies.
        QuiltLoader.getEntrypointContainers("client_init", ClientModInitializer.class).forEach(entry -> entry.getEntrypoint().onInitializeClient(entry.getProvider()));
        assertSame(ClientConfigs.PossibleValuesTooltipColor, QuiltConfigApiClient.CLIENT_CONFIG.getValues().get(2));
        assertEquals(List.of(class_437.field_44669, class_437.field_44669), List.of(Services.CONFIG_SCREEN_HELPER.getListBackgroundTexture("testmod"), Services.CONFIG_SCREEN_HELPER.getBackgroundTexture("?")));
    }

    @Test
    void configScreenTogglesStepsResetsAndSavesOnDoneAndUnreadValuesKeepDefaults() throws Exception {
        // This first screen becomes the parent of the second, and Done must return to it.
        open("configapi");
        class_437 parent = minecraft.field_1755;
        assertEquals("[true, field_1054, field_1060, [a, b], []]", open("configapi"));
        // Flip true, step field_1054 to field_1060, step the second field_1060 row (nth 1) to
        // field_1065, then reset row 0 back to true.
        click("true", 0);
        click("field_1054", 0);
        click("field_1060", 1);
        click("reset.png", 0);
        assertTrue(frame(0, 0).contains(" true\n"));
        click("Done", 0);
        assertSame(parent, minecraft.field_1755);
        Path file = dir.resolve("configapi-client.json");
        // True becomes false and field_1065 becomes PURPLE, which no constant matches, so that row
        // keeps its default field_1060; Names gains c.
        Files.writeString(file, Files.readString(file).replace("true", "false").replace("field_1065", "PURPLE").replace("\"b\"", "\"b\", \"c\""));
        assertTrue(open("configapi").startsWith("[false, field_1060, field_1060, [a, b, c]"));
    }

    @Test
    void listEditorEditsAddsRemovesCancelsAndKeepsItsAddRow() {
        open("configapi");
        click("[a, b]", 0);
        click("a", 0);
        minecraft.field_1755.method_25400('x', 0);
        click("+", 0);
        click("-", 2);
        for (String text : List.of("Done", "[ax, ]", "-", "Cancel", "[ax, ]", "Cancel", "[]", "+", "reset.png")) click(text, 0);
        assertTrue(frame(0, 0).contains(" +\n") && !frame(0, 0).contains(" -\n"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void crumbsShowFiveScreensAndOpenTheClickedOne() {
        open("configapi");
        var names = (ConfigValueTypes.ConfigValue<List<?>>) ((ConfigScreen) minecraft.field_1755).config.getValues().get(3);
        // Six list screens stacked above the ConfigScreen, each over the one before.
        for (int i = 0; i < 6; i++) minecraft.method_1507(new ListConfigScreen((ModScreen) minecraft.field_1755, names, list -> {}));
        assertTrue(frame(0, 0).matches("(?s)[^>]* \\. \\. \\.\n([^N]* Names\n){4}[^N]*"));
        click(". . .", 0);
        assertTrue(frame(0, 0).contains(" Client\n"));
    }

    @Test
    void highlightTooltipColoursAndBackgroundsInAndOutOfAWorld() {
        open("testmod");
        ClientConfigs.KeyTooltipColor.set(class_124.field_1065);
        ClientConfigs.PossibleValuesTooltipColor.set(class_124.field_1067);
        // Tooltips are fixed when rows are built, so the screen is shown again to rebuild them
        // with the new colours.
        minecraft.method_1507(minecraft.field_1755);
        // The first row starts at y 32 + 4 = 36, is 25 - 4 = 21 tall and starts at x 400/2 - 400/2
        // + 2 = 2, so (100, 40) is over it.
        assertTrue(frame(100, 40).contains("fill 2,36 400x21 #40ffffff"));
        // (325, 65) is on the second row's reset button, at x 320 (400/2 + 120) and y 61 (36 +
        // 25).
        assertTrue(frame(325, 65).contains("[field_1065]KeyTooltipColor\nChanges the color of the key (name) inside the Tooltip[field_1067]\nAllowed Values: field_1054,"));
        assertTrue(frame(0, 0).startsWith("blit 0,0 400x240 testmod:textures/gui/screen.png\nblit 0,32 400x176 textures/"));
        ClientConfigs.EntriesAreHighlighted.set(false);
        // A non-null field_1687 makes ConfigHelper.isInsideWorld true.
        minecraft.field_1687 = new class_638();
        minecraft.method_1507(minecraft.field_1755);
        assertTrue(frame(100, 40).matches("fill.*\nblit 0,0 400x32 testmod:.*\nblit 0,208 400x32 testmod:.*\ntext(?s)((?!fill).)*"));
    }
}
