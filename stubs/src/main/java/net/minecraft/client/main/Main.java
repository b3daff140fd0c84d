// Stand-in for the game's client start, the example: runs the client_init entrypoints, opens the API's config
// screen, then takes "move X Y", "click X Y", "type TEXT" and "esc" lines and prints each frame.
package net.minecraft.client.main;

import com.evladex.configapi.client.screen.ConfigScreen;
import com.evladex.configapi.quilt.QuiltConfigApiClient;

import java.util.List;
import java.util.Scanner;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;

import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class Main {
    public static void main(String[] args) {
        class_310 minecraft = new class_310(400, 240);
        if (List.of(args).contains("world")) minecraft.field_1687 = new class_638();
        QuiltLoader.getEntrypointContainers("client_init", ClientModInitializer.class).forEach(entry -> entry.getEntrypoint().onInitializeClient(entry.getProvider()));
        minecraft.method_1507(new ConfigScreen(null, QuiltConfigApiClient.CLIENT_CONFIG));

        Scanner input = new Scanner(System.in);
        int mouseX = 0;
        int mouseY = 0;
        for (class_437 screen; (screen = minecraft.field_1755) != null; ) {
            class_332 guiGraphics = new class_332();
            screen.method_25394(guiGraphics, mouseX, mouseY, 0);
            System.out.println("--- " + screen.getClass().getSimpleName() + ", mouse at " + mouseX + "," + mouseY);
            guiGraphics.drawn.forEach(System.out::println);
            if (!input.hasNextLine()) return;
            String line = input.nextLine().trim();
            String[] words = line.split(" +");
            if (words[0].equals("type")) for (char c : line.substring(5).toCharArray()) screen.method_25400(c, 0);
            else if (words[0].equals("esc")) screen.method_25404(256, 0, 0);
            else {
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                if (words[0].equals("click")) screen.method_25402(mouseX, mouseY, 0);
            }
        }
    }
}
