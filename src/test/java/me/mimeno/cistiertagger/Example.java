/*
 * Runs the mod outside the game from fabric.mod.json on the classpath: it builds the main and
 * modmenu entrypoints by class name, initialises the mod and prints each named player's tag. It
 * then opens the config screen, presses its first button args[0] times, printing the new label and
 * the tags after each press, and closes the screen, reporting whether the parent came back.
 */
package me.mimeno.cistiertagger;

import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The start: plays Fabric Loader, Minecraft and Mod Menu around the mod. Arguments: a press count,
 * then player names.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
		((ModInitializer) create(entrypoints, "main")).onInitialize();
		// Tiers arrive in the background, so without this pause the first tags may still be bare
		// names.
		Thread.sleep(1000);
		String[] names = Arrays.copyOfRange(args, 1, args.length);
		printTags(names);

		class_310 client = new class_310();
		class_437 parent = new class_437(class_2561.method_43470("Mods"));
		client.method_1507(((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(parent));
		class_4185 button = (class_4185) client.field_1755.method_25396().get(0);
		for (int i = 0; i < Integer.parseInt(args[0]); i++) {
			button.method_25306();
			System.out.println(button.method_25369().getString());
			printTags(names);
		}
		client.field_1755.method_25419();
		System.out.println("Parent back: " + (client.field_1755 == parent));
	}

	static JsonObject read(String resource) {
		return Config.GSON.fromJson(new InputStreamReader(Example.class.getResourceAsStream(resource)), JsonObject.class);
	}

	static Object create(JsonObject entrypoints, String key) throws Exception {
		// Builds only the first class listed under the key, through its public no-argument
		// constructor.
		return Class.forName(entrypoints.getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
	}

	static void printTags(String[] names) {
		for (String name : names) System.out.println(TierTagger.appendTier(new class_1657(name), class_2561.method_43470(name)));
	}
}
