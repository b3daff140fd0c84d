package com.evladex.configapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.client.screen.ConfigScreen;
import com.evladex.configapi.client.screen.ListConfigScreen;
import com.evladex.configapi.client.screen.ModScreen;
import com.evladex.configapi.client.screen.list.ModObjectSelectionList;
import com.evladex.configapi.config.ConfigType;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;
import com.evladex.configapi.config.ModConfig;
import com.evladex.configapi.example.ClientConfigs;
import com.evladex.configapi.platform.Services;
import com.evladex.configapi.quilt.QuiltConfigApiClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

class ConfigApiTest {
    @TempDir
    Path dir;
    final class_310 minecraft = new class_310(400, 240);

    ModConfig config(String modId) {
        return new ModConfig(modId, ConfigType.CLIENT, builder -> {
            new ClientConfigs().configure(builder);
            builder.comment("Names to show").defineList("Names", List.of("a", "b"));
            builder.defineList("Empty", List.of());
        }, dir);
    }

    List<String> frame(int mouseX, int mouseY) {
        class_332 guiGraphics = new class_332();
        minecraft.field_1755.method_25394(guiGraphics, mouseX, mouseY, 0);
        return guiGraphics.drawn;
    }

    long count(String end) {
        return frame(0, 0).stream().filter(line -> line.endsWith(" " + end)).count();
    }

    /** Renders, as the game does before input, then clicks the nth drawn line that ends with the text. */
    void click(String end, int nth) {
        String[] xy = frame(0, 0).stream().filter(line -> line.endsWith(" " + end)).skip(nth).findFirst().orElseThrow().split(" ")[1].split(",");
        minecraft.field_1755.method_25402(Integer.parseInt(xy[0]) + 1, Integer.parseInt(xy[1]) + 1, 0);
    }

    @Test
    void valuesSaveLoadAndKeepDefaultsThatDoNotRead() throws Exception {
        ModConfig config = config("mod");
        assertEquals(List.of(true, class_124.field_1054, class_124.field_1060, List.of("a", "b"), List.of()), config.getValues().stream().map(ConfigValue::getValue).toList());
        assertEquals(List.of("Names to show"), config.getValues().get(3).getComments());

        ClientConfigs.EntriesAreHighlighted.set(false);
        ClientConfigs.KeyTooltipColor.set(class_124.field_1065);
        ((ConfigValue<List<?>>) config.getValues().get(3)).set(List.of("x", "y"));
        config.save();
        assertEquals(List.of(false, class_124.field_1065, class_124.field_1060, List.of("x", "y"), List.of()), config("mod").getValues().stream().map(ConfigValue::getValue).toList());

        Path file = dir.resolve("mod-client.json");
        Files.writeString(file, Files.readString(file).replace("field_1065", "PURPLE"));
        assertEquals(List.of(false, class_124.field_1054), config("mod").getValues().stream().limit(2).map(ConfigValue::getValue).toList());
    }

    @Test
    void clientInitLoadsClientConfigs() {
        QuiltLoader.getEntrypointContainers("client_init", ClientModInitializer.class).forEach(entry -> entry.getEntrypoint().onInitializeClient(entry.getProvider()));
        assertSame(ClientConfigs.PossibleValuesTooltipColor, QuiltConfigApiClient.CLIENT_CONFIG.getValues().get(2));
    }

    @Test
    void backgroundsComeFromQuiltModJsonStrings() {
        class_2960 fallback = new class_2960("textures/gui/options_background.png");
        assertEquals(new class_2960("testmod:textures/gui/screen.png"), Services.CONFIG_SCREEN_HELPER.getBackgroundTexture("testmod"));
        assertEquals(fallback, Services.CONFIG_SCREEN_HELPER.getListBackgroundTexture("testmod"));
        assertEquals(fallback, Services.CONFIG_SCREEN_HELPER.getBackgroundTexture("unknown"));
    }

    @Test
    void configScreenTogglesStepsResetsAndSaves() throws Exception {
        ModConfig config = config("configapi");
        ConfigScreen parent = new ConfigScreen(null, config);
        minecraft.method_1507(new ConfigScreen(parent, config));

        click("true", 0);
        click("YELLOW", 0);
        assertEquals(List.of(1L, 2L), List.of(count("false"), count("GREEN")));
        click("configapi:textures/gui/reset.png", 0);
        assertEquals(1, count("true"));
        click("Done", 0);
        assertSame(parent, minecraft.field_1755);
        assertTrue(Files.readString(dir.resolve("configapi-client.json")).contains("\"KeyTooltipColor\": \"field_1060\""));
    }

    @Test
    void listEditorEditsAddsRemovesAndCancels() {
        ModConfig config = config("configapi");
        minecraft.method_1507(new ConfigScreen(null, config));

        click("[a, b]", 0);
        click("a", 0);
        minecraft.field_1755.method_25400('x', 0);
        click("+", 0);
        click("-", 2);
        click("Done", 0);
        click("[ax, ]", 0);
        click("-", 0);
        click("Cancel", 0);
        assertEquals(List.of("ax", ""), config.getValues().get(3).getValue());
    }

    @Test
    void emptyListKeepsItsAddRowAfterReset() {
        minecraft.method_1507(new ConfigScreen(null, config("configapi")));
        click("[]", 0);
        assertEquals(List.of(1L, 0L), List.of(count("+"), count("-")));
        click("+", 0);
        click("configapi:textures/gui/reset.png", 0);
        assertEquals(List.of(1L, 0L), List.of(count("+"), count("-")));
    }

    @Test
    void crumbsShowFiveScreensAndOpenTheClickedOne() {
        ModConfig config = config("configapi");
        ModScreen[] chain = {new ConfigScreen(null, config), null, null, null, null, null, null};
        for (int i = 1; i < 7; i++) chain[i] = new ListConfigScreen(chain[i - 1], (ConfigValue<List<?>>) config.getValues().get(3), list -> {});
        minecraft.method_1507(chain[6]);

        assertEquals(List.of(". . .", "Names", "Names", "Names", "Names"), frame(0, 0).stream().filter(line -> line.matches("text \\d+,10 #ffffff [^\\[].*")).map(line -> line.split(" ", 4)[3]).toList());
        click(". . .", 0);
        assertSame(chain[2], minecraft.field_1755);
        assertEquals(1, count("Client"));
    }

    @Test
    void insideAWorldOnlyTheStripsAreDrawnAndListsDrawNoBackground() {
        minecraft.method_1507(new ConfigScreen(null, config("testmod")));
        assertEquals(List.of("blit 0,0 400x240 testmod:textures/gui/screen.png", "blit 0,32 400x176 minecraft:textures/gui/options_background.png"),
                frame(0, 0).stream().filter(line -> line.startsWith("blit") && !line.contains("reset")).toList());

        minecraft.field_1687 = new class_638();
        minecraft.method_1507(new ConfigScreen(null, config("testmod")));
        assertEquals(List.of("blit 0,0 400x32 testmod:textures/gui/screen.png", "blit 0,208 400x32 testmod:textures/gui/screen.png"),
                frame(0, 0).stream().filter(line -> line.startsWith("blit") && !line.contains("reset")).toList());
    }

    static class Row extends ModObjectSelectionList.Entry<Row> {}

    @Test
    void rowsHighlightWhileEnabledAndTooltipsFollowTheColours() {
        ModConfig config = config("configapi");
        ClientConfigs.KeyTooltipColor.set(class_124.field_1065);
        ClientConfigs.PossibleValuesTooltipColor.set(class_124.field_1067);
        minecraft.method_1507(new ConfigScreen(null, config));
        ModObjectSelectionList<Row> selectionList = new ModObjectSelectionList<>(null, minecraft, 400, 240, 32, 208, 25) {
            {
                method_25321(new Row());
            }
        };
        for (boolean highlighted : new boolean[] {true, false}) {
            ClientConfigs.EntriesAreHighlighted.set(highlighted);
            class_332 guiGraphics = new class_332();
            selectionList.method_25394(guiGraphics, 100, 40, 0);
            assertEquals(List.of(highlighted, highlighted), List.of(guiGraphics.drawn.contains("fill 92,36 220x21 #40ffffff"), frame(100, 40).contains("fill 2,36 400x21 #40ffffff")));
        }

        assertTrue(frame(325, 65).contains("tooltip 325,65 [GOLD]KeyTooltipColor\nChanges the color of the key (name) inside the Tooltip[BOLD]\nAllowed Values: YELLOW, GREEN, GOLD, BOLD"));
    }
}
