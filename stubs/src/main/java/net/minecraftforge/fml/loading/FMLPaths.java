// Stand-in of Forge's FMLPaths: the game folder (system property standin.gamedir, default "run") and its config folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		Path game = Paths.get(System.getProperty("standin.gamedir", "run")).toAbsolutePath().normalize();
		return relative.isEmpty() ? game : game.resolve(relative);
	}
}
