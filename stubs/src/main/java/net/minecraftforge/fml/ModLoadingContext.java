// Stand-in of Forge's ModLoadingContext: collects the configs the mod registers, for the loader to load.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		for (ModConfig c : configs)
			if (c.getFileName().equals(fileName))
				throw new IllegalStateException("Config file " + fileName + " is already registered");
		configs.add(new ModConfig(type, spec, fileName));
	}

	/** Stand-in: the registered configs, for the loader. */
	public List<ModConfig> getConfigs() {
		return configs;
	}
}
