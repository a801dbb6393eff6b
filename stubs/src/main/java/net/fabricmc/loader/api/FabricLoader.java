// Stand-in for Fabric Loader: the working directory stands for the game's, so configs go to config/ under it.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> Path.of("config");
	}

	Path getConfigDir();
}
