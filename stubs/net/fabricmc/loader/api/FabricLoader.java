// Stand-in for Fabric Loader: the config folder is config/ under the working folder, the server's game folder.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public class FabricLoader {
	/**
	 * Makes a new object on each call, unlike Fabric Loader, which returns one shared instance.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }

	public Path getConfigDir() {
		File dir = new File("config");
		dir.mkdirs();
		return dir.toPath();
	}
}
