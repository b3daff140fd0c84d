// Stand-in for the game's start, the example: see README.md.
package net.minecraft.client.main;

import com.evladex.configapi.client.screen.ConfigScreen;
import com.evladex.configapi.quilt.QuiltConfigApiClient;

import java.util.Scanner;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class Main {
    public static void main(String[] args) {
        class_310 minecraft = new class_310();
        if (args.length > 0) minecraft.field_1687 = new class_638();
        QuiltLoader.getEntrypointContainers("client_init", ClientModInitializer.class).forEach(entry -> entry.getEntrypoint().onInitializeClient(entry.getProvider()));
        minecraft.method_1507(new ConfigScreen(null, QuiltConfigApiClient.CLIENT_CONFIG));

        Scanner input = new Scanner(System.in);
        String[] mouse = {"", "0", "0"};
        while (minecraft.field_1755 != null) {
            class_332 guiGraphics = new class_332();
            minecraft.field_1755.method_25394(guiGraphics, Integer.parseInt(mouse[1]), Integer.parseInt(mouse[2]), 0);
            System.out.println("--- " + mouse[1] + "," + mouse[2] + "\n" + String.join("\n", guiGraphics.drawn));
            if (!input.hasNextLine()) return;
            String line = input.nextLine().trim();
            // Input is "type TEXT", "esc", or "VERB X Y", which moves the mouse; "click 10 20"
            // moves it to 10,20 and then clicks there.
            if (line.startsWith("type ")) line.substring(5).chars().forEach(c -> minecraft.field_1755.method_25400((char) c, 0));
            else if (line.equals("esc")) minecraft.field_1755.method_25419();
            else mouse = line.split(" +");
            if (line.startsWith("click ")) minecraft.field_1755.method_25402(Integer.parseInt(mouse[1]), Integer.parseInt(mouse[2]), 0);
        }
    }
}
