/*
 * Checks the mode cycle and its saving: from vanilla the modes step netherite, sword, none,
 * vanilla; a saved mode loads back, matched whatever its case; and a missing, non-JSON or
 * gamemode-less file leaves the mode as it was.
 */
package me.mimeno.cistiertagger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModeTest {
	@TempDir
	Path dir;

	@BeforeEach
	void init() {
		Gamemode.init();
	}

	@Test
	void modesCycle() {
		for (String next : List.of("netherite", "sword", "none", "vanilla")) {
			Gamemode.setNextMode();
			assertEquals(next, Gamemode.currentGamemode.name);
		}
	}

	@Test
	void savedModeIsReadBackWhateverItsCase() throws Exception {
		// This folder does not exist yet, so saveConfig has to create it.
		Path folder = dir.resolve("config");
		Gamemode.currentGamemode = Gamemode.getByName("sword");
		Config.saveConfig(folder);
		// Moving off sword first means only the load can bring it back.
		Gamemode.currentGamemode = Gamemode.getByName("vanilla");
		Config.loadConfig(folder);
		assertEquals("sword", Gamemode.currentGamemode.name);

		Files.writeString(folder.resolve("cistiertagger.json"), "{\"gamemode\": \"NetheRite\"}");
		Config.loadConfig(folder);
		assertEquals("netherite", Gamemode.currentGamemode.name);
	}

	@Test
	void missingOrUnusableFileKeepsTheMode() throws Exception {
		Config.loadConfig(dir);
		assertEquals("vanilla", Gamemode.currentGamemode.name);
		for (String text : List.of("not json", "{\"mode\": \"sword\"}")) {
			Files.writeString(dir.resolve("cistiertagger.json"), text);
			Config.loadConfig(dir);
			assertEquals("vanilla", Gamemode.currentGamemode.name);
		}
	}
}
