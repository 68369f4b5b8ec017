/*
 * Registers four COMMON configuration specs, the main one plus the copper, iron and gold tiers,
 * each with its own TOML file name, while the mod is being constructed.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

/**
 * Listening on the MOD bus is needed because FMLConstructModEvent is a mod lifecycle event, not a
 * Forge bus event.
 */
@Mod.EventBusSubscriber(modid = "the_pumpkin_challenge", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThePumpkinChallengeModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the registrations so they run on the main thread after the parallel
		// construct handlers finish.
		event.enqueueWork(() -> {
			// The third argument sets the file name, spaces included, in place of the default name
			// Forge would derive from the mod id and config type.
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PumpkinChallengeMainConfigConfiguration.SPEC, "Pumpkin Challenge Main Config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PumpkinChallengeCopperConfigConfiguration.SPEC, "Pumpkin Challenge Copper Tier Config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PumpkinChallengeIronConfigConfiguration.SPEC, "Pumpkin Challenge Iron Tier Config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PumpkinChallengeGoldConfigConfiguration.SPEC, "Pumpkin Challenge Gold Tier Config.toml");
		});
	}
}
