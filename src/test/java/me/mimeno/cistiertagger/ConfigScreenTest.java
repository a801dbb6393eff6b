/*
 * Opens the Mod Menu config screen on a bare client and checks its first child, the mode button:
 * one press moves the label from Vanilla to Netherite Pot and writes netherite to the config file,
 * and closing the screen gives the client back the parent.
 */
package me.mimeno.cistiertagger;

import com.google.gson.JsonObject;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

class ConfigScreenTest {
	@Test
	void buttonCyclesAndSavesTheModeAndCloseGoesBackToParent() throws Exception {
		Gamemode.init();
		class_310 client = new class_310();
		class_437 parent = new class_437(class_2561.method_43470("Mods"));
		client.method_1507(new ModMenu().getModConfigScreenFactory().create(parent));
		class_4185 button = (class_4185) client.field_1755.method_25396().get(0);
		assertEquals("Режим: §dVanilla", button.method_25369().getString());

		button.method_25306();
		assertEquals("Режим: §cNetherite Pot", button.method_25369().getString());
		// FabricLoader here gives config/ under the working directory, so the press really writes
		// a file there.
		String saved = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("cistiertagger.json"));
		assertEquals("netherite", Config.GSON.fromJson(saved, JsonObject.class).get("gamemode").getAsString());

		client.field_1755.method_25419();
		assertSame(parent, client.field_1755);
	}
}
