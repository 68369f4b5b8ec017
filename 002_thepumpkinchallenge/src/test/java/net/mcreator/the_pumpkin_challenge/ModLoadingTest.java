/*
 * Checks that the mod's registry entries are the ones its own holders give, and that loading wrote
 * four config files into the game folder with their default values. A value edited in a config
 * file is read again only after restart stops the game and starts it again in the same folder.
 * Both tests share that folder, so the edited file stays for whichever test runs next.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest extends HostSession {
	@Test
	void theModLoadsWithItsRegistriesAndConfigFiles() throws Exception {
		assertEquals(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_pumpkin_challenge", "pumpkin_medallion")));
		assertEquals(ThePumpkinChallengeModEntities.TIER_CHALLENGER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("the_pumpkin_challenge", "tier_challenger")));
		// Each config name maps to "config/Pumpkin Challenge <name>.toml" in the game folder.
		for (String name : new String[]{"Main Config", "Copper Tier Config", "Iron Tier Config", "Gold Tier Config"})
			assertTrue(Files.isRegularFile(gameDir.resolve("config/Pumpkin Challenge " + name + ".toml")), name);
		assertTrue(Files.readString(gameDir.resolve("config/Pumpkin Challenge Copper Tier Config.toml")).contains("\"Copper Tier Waves Until Boss\" = 5.0"));
		// The tick command's output must report game time 20.
		assertTrue(run("tick 20").contains("game time 20"));
	}

	@Test
	void anEditedConfigValueIsReadAfterARestart() throws Exception {
		Path file = gameDir.resolve("config/Pumpkin Challenge Copper Tier Config.toml");
		// Only the text of that one key is changed; the rest of the file stays as it was.
		Files.writeString(file, Files.readString(file).replace("\"Copper Tier Waves Until Boss\" = 5.0", "\"Copper Tier Waves Until Boss\" = 2.0"));
		restart();
		// The configuration value must read 2.0 once the game has started again.
		assertEquals(2.0, PumpkinChallengeCopperConfigConfiguration.TIERWAVEUNTILBOSS.get());
	}
}
