// Stand-in of Forge's ModLoadingContext: the mod being loaded; collects the configs it registers for the loader to load.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeModId = "minecraft";
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeModId;
	}

	public void setActiveModId(String modId) {
		this.activeModId = modId;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		for (ModConfig c : configs)
			if (c.getFileName().equals(fileName))
				throw new IllegalStateException("Config file " + fileName + " is already registered");
		configs.add(new ModConfig(type, spec, activeModId, fileName));
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		registerConfig(type, spec, activeModId + "-" + type.extension() + ".toml");
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}
}
