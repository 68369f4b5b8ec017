/*
 * Exercises the /PumpkinChallenge arena, champions and tier branches by the text they print. It
 * also checks that map variables, player capability variables and the JSON tier configs keep their
 * values across restart(), death, a new login and re-reading. map() reads the map variables
 * through the level m_129783_ returns. vars() returns an entity's capability, or null when it has
 * none.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.procedures.ConfigCopperSetupProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.ConfigIronSetupProcedure;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables.MapVariables;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

class CommandsAndVariablesTest extends HostSession {
	/**
	 * Printed for a copper arena outside 1 to 5 or one that is not a whole number.
	 */
	static final String RANGE = "Arena parameter for the copper tier must range from 1 to 5 Integers";

	static MapVariables map() {
		return MapVariables.get(host.server().m_129783_());
	}

	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void arenaCheckReadsArenaNsFlag() {
		// CopperArena3 is arena 4, since command numbers count from 1; 7 is out of range, and 2.5
		// is not whole.
		map().CopperArena3 = true;
		assertTrue(run("/PumpkinChallenge copper 4 check").contains("Usage: \u00A75true"));
		assertTrue(run("/PumpkinChallenge copper 5 check").contains("Usage: \u00A75false"));
		assertTrue(run("/PumpkinChallenge copper 7 check").contains(RANGE));
		assertTrue(run("/PumpkinChallenge copper 2.5 check").contains(RANGE));
	}

	@Test
	void arenaSetNeedsLevel2AndIsKeptInTheWorld() {
		// The arena is echoed as 2.0, so the argument is handled as a double.
		assertTrue(run("/PumpkinChallenge copper 2 set true").contains("Arena \u00A752.0 \u00A7nHas been set succesfully"));
		assertTrue(run("/PumpkinChallenge copper 6 set true").contains(RANGE));
		// op right after deop gives the permission back for the tests that follow.
		String denied = run("deop", "/PumpkinChallenge copper 2 set false", "op");
		assertTrue(denied.contains("You need permissions of level 2 or higher to do that!"));
		restart();
		// The flag set before the restart still reads true, so it is saved with the world; arena 2
		// is CopperArena1.
		assertTrue(map().CopperArena1);
		assertTrue(run("/PumpkinChallenge copper 2 check").contains("Usage: \u00A75true"));
	}

	@Test
	void ironGoldArenasAndChampionsAnswer() {
		run("/PumpkinChallenge iron 3 set true");
		assertTrue(map().IronArena2);
		assertTrue(run("/PumpkinChallenge iron 3 check").contains("Usage: \u00A75true"));
		assertTrue(run("/PumpkinChallenge gold 6 check").contains("Arena parameter for the gold tier must range from 1 to 5 Integers"));
		// Champion fields set directly on the map are what the champions check prints, with the
		// wave as 12.0.
		map().CopperTierChampions = "Player";
		map().CopperTierChampionsWaves = 12;
		String champions = run("/PumpkinChallenge champions 1 check");
		assertTrue(champions.contains("Copper Tier:") && champions.contains("[chat] Player") && champions.contains("wave reached: \u00A7512.0"));
	}

	@Test
	void tierGetAndSetTakeANameAtPAndAtS() {
		// @p, @s and the name all reach the one player; the tier is a double, so 2 prints as 2.0.
		assertTrue(run("/PumpkinChallenge tier @p set 2").contains("Player's \u00A76pumpkin tier\u00A77 has been set to \u00A752.0"));
		assertEquals(2.0, vars(player()).PumpkinTier);
		assertTrue(run("/PumpkinChallenge tier Player get").contains("pumpkin tier\u00A77 is \u00A752.0"));
		assertTrue(run("/PumpkinChallenge tier @s set 1").contains("has been set to \u00A751.0"));
		// 3 fails the argument's upper bound of 2.0.
		assertTrue(run("/PumpkinChallenge tier Player set 3").contains("Double must not be more than 2.0"));
		assertTrue(run("deop", "/PumpkinChallenge tier Player set 2", "op").contains("You need permissions of level 2"));
		assertTrue(run("/PumpkinChallenge tier @s get").contains("pumpkin tier\u00A77 is \u00A751.0"));
	}

	@Test
	void jsonTierConfigsAreWrittenAndReadBack() throws Exception {
		// common setup runs the two handlers once per process, maybe in another test class's folder: run them here
		ConfigCopperSetupProcedure.execute();
		ConfigIronSetupProcedure.execute();
		Path dir = gameDir.resolve("config/The Pumpkin Challenge");
		assertTrue(Files.isRegularFile(dir.resolve("The Pumpkin Challenge Iron Config.json")));
		// Defaults after the handlers run: iron 7 waves until boss, copper 5.
		assertEquals(7.0, ThePumpkinChallengeModVariables.ConfigIronTierWavesUntilBoss);
		assertEquals(5.0, ThePumpkinChallengeModVariables.ConfigCopperTierWavesUntilBoss);
		Path copper = dir.resolve("The Pumpkin Challenge Copper Config.json");
		String text = Files.readString(copper);
		// The replace matches only the exact spacing ": 5"; other formatting leaves the file
		// unchanged, and the 3.0 check fails.
		Files.writeString(copper, text.replace("\"Copper Tier Waves Until Boss\": 5", "\"Copper Tier Waves Until Boss\": 3"));
		ConfigCopperSetupProcedure.execute();
		assertEquals(3.0, ThePumpkinChallengeModVariables.ConfigCopperTierWavesUntilBoss);
		// Writing back the original text and re-reading restores 5 for later tests.
		Files.writeString(copper, text);
		ConfigCopperSetupProcedure.execute();
	}

	@Test
	void playerVariablesSurviveDeathAndANewLogin() {
		// Set directly, past the command's limit of 2.
		vars(player()).PumpkinTier = 4;
		vars(player()).FirstWave = false;
		Entity dead = player();
		run("/kill Player", "tick 1");
		// Death gives a new player object, yet the tier below carries over.
		assertNotSame(dead, player());
		assertEquals(4.0, vars(player()).PumpkinTier);
		restart();
		assertEquals(4.0, vars(player()).PumpkinTier);
		assertFalse(vars(player()).FirstWave);
		// The client's player copy also holds 4.
		assertEquals(4.0, vars(Minecraft.getInstance().player).PumpkinTier);
	}
}
