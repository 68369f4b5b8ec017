/*
 * Plays a shortened copper run through the host session's text commands and ticks. It then checks
 * chat, titles, sounds, entities, the player's capability variables and the world's map variables.
 * The @BeforeAll step edits the copper TOML config and restarts once, so every test shares one
 * player who has used a medallion and is in creative. enter() builds a gateway arrival from
 * persistent-data tags and two level changes, and the other helpers kill wave mobs or bosses by
 * type. World and player state carry from test to test unless a test sets them again.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/** A copper run with a quota of one kill and a boss every second wave, driven by ticks as a player plays it. */
class ChallengeRunTest extends HostSession {
	/**
	 * Key of the realm dimension; realm() looks up its server level from it.
	 */
	static final ResourceKey<Level> REALM = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
	/**
	 * Entity ids without the namespace, split on spaces by clearBossWave, so whichever boss a wave
	 * brings gets killed.
	 */
	static final String BOSSES = "soul_charger_boss pumpkin_reaper_boss pumpkin_rider the_shreaker pumpkin_hunter";

	@BeforeAll
	static void smallRun() throws Exception {
		Path file = gameDir.resolve("config/Pumpkin Challenge Copper Tier Config.toml");
		// A base quota of 1 with an increase of 0 keeps every wave at one kill, and 2 waves until
		// boss makes wave 2 a boss wave. Each replace needs the exact text; if it is absent, that
		// default stays.
		Files.writeString(file, Files.readString(file).replace("Waves Until Boss\" = 5.0", "Waves Until Boss\" = 2.0")
				.replace("Base Wave Quota\" = 5.0", "Base Wave Quota\" = 1.0").replace("Wave Quota Increase\" = 1.0", "Wave Quota Increase\" = 0.0"));
		// Restart so the edited config file is read.
		restart();
		run("/give Player the_pumpkin_challenge:pumpkin_medallion", "use", "tick 2", "/gamemode creative");
	}

	static ServerLevel realm() {
		// The realm exists only if the mod's dimension loaded; otherwise this returns null.
		return host.server().m_129880_(REALM);
	}

	static PlayerVariables vars() {
		// orElse(null): a player without the capability gives null, and the caller's field access
		// then throws.
		return player().getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static CompoundTag data() {
		return player().getPersistentData();
	}

	/** Walks in as the copper gateway sends a player (the arrival sets up an arena), then lays the arena floor the island would give. */
	static String enter() {
		return enter(() -> {});
	}

	/** As above; meanwhile runs once the arena is chosen, before time moves. */
	static String enter(Runnable meanwhile) {
		// These tags and the XPumpkinTP, YPumpkinTP, ZPumpkinTP values below are what the realm
		// arrival reads.
		data().m_128379_("PumpkinTP", true);
		data().m_128379_("PumpkinTPHolder", true);
		data().m_128359_("PumpkinTier", "Copper");
		for (String k : new String[]{"XPumpkinTP", "YPumpkinTP", "ZPumpkinTP"})
			data().m_128347_(k, k.startsWith("Y") ? 64 : 0.5);
		// First move to the level m_129783_ returns, then to the realm, so the second move is a
		// change of level into the realm.
		player().m_8999_(host.server().m_129783_(), 0.5, 64, 0.5, 0, 0);
		player().m_8999_(realm(), 0.5, 64, 0.5, 0, 0);
		// A 43 by 43 floor, x and z from -21 to 21 around the TPX, TPZ the arrival wrote, two
		// layers at y 124 and 125.
		for (int x = -21; x <= 21; x++)
			for (int z = -21; z <= 21; z++)
				for (int y = 124; y <= 125; y++)
					realm().m_7731_(BlockPos.m_274561_(data().m_128459_("TPX") + x, y, data().m_128459_("TPZ") + z), Blocks.f_50133_.m_49966_(), 3);
		// Runs after the floor is laid and before any tick passes.
		meanwhile.run();
		// 900 ticks cover intro, building and combat; the returned text holds everything printed
		// meanwhile.
		return run("tick 900");
	}

	/** The first wave's mob (a lost soul at wave 1) dies; the drained wave ends and the rest begins. */
	static String clearWave() {
		// Killing every lost soul meets the one-kill quota; 60 ticks let the wave end.
		return run("/kill @e[type=the_pumpkin_challenge:lost_soul]", "tick 60");
	}

	static String clearBossWave() {
		// The first 900 ticks let the boss wave bring its boss before anything is killed.
		StringBuilder out = new StringBuilder(run("tick 900"));
		for (String boss : BOSSES.split(" "))
			out.append(run("/kill @e[type=the_pumpkin_challenge:" + boss + "]"));
		return out.append(run("tick 60")).toString();
	}

	static boolean copperArenaTaken(int arena) {
		var map = ThePumpkinChallengeModVariables.MapVariables.get(realm());
		// Arena numbers count from 1, so arena 1 reads CopperArena0; a number outside 1 to 5
		// throws ArrayIndexOutOfBoundsException.
		return new boolean[]{map.CopperArena0, map.CopperArena1, map.CopperArena2, map.CopperArena3, map.CopperArena4}[arena - 1];
	}

	@Test
	void aRunGoesFromTheIntroThroughBuildingToCombatAndRest() {
		// Set before entering; the assertions below expect the intro and tutorial texts.
		vars().FirstWave = true;
		String out = enter();
		assertTrue(out.contains("[chat] tutorial.intro.0") && out.contains("[title] §6The Pumpkin Challenge") && out.contains("[subtitle] §6Copper Tier"), out);
		assertTrue(out.contains("[title] §a§lBuilding Phase!") && out.contains("tutorial.building.0") && out.contains("[title] §a§lCombat Phase!") && out.contains("tutorial.combat.3"));
		assertEquals("BattleStart", vars().PumpkinOST);
		assertTrue(player().m_21023_(ThePumpkinChallengeModMobEffects.CREATION_OUTBURST.get()), "no builder pumpkin is left");
		// Joining the wave output with the entity list lets one string hold the resting title and
		// the spawned resting_pumpkin and wild_merchant.
		out = clearWave() + run("entities");
		assertTrue(out.contains("[title] §b§lResting Phase") && out.contains("tutorial.resting.0"), out);
		assertTrue(out.contains("the_pumpkin_challenge:resting_pumpkin") && out.contains("the_pumpkin_challenge:wild_merchant"), out);
	}

	@Test
	void aFriendWithoutAGatewayTagFartherInTheArenaLeavesTheChallengerItsTier() {
		ServerPlayer friend = new ServerPlayer(host.server(), realm(), new GameProfile(UUID.randomUUID(), "Friend"));
		enter(() -> {
			// Twenty blocks off on x and z at y 126, just above the 124-125 floor, added only
			// after the arena is chosen.
			friend.m_6034_(data().m_128459_("TPX") + 20, 126, data().m_128459_("TPZ") + 20);
			realm().m_7967_(friend);
		});
		var challenger = realm().m_6443_(TierChallengerEntity.class, player().m_20191_().m_82400_(200), e -> true).get(0);
		assertEquals("Copper", challenger.getPersistentData().m_128461_("PumpkinTier"));
		assertTrue(challenger.getPersistentData().m_128461_("Players").contains("Friend"));
		// Cleanup: the player's death in survival ends this challenge before the next test.
		friend.m_146870_();
		run("/gamemode survival", "/kill Player", "tick 2", "/gamemode creative");
	}

	@Test
	void aKilledWaveMobDrainsItsWaveAndTheNextWaveIsHarder() {
		String out = enter() + run("entities");
		assertTrue(out.contains("§4Kills Needed: §51") && out.contains("the_pumpkin_challenge:lost_soul"), out);
		// A box 6000 blocks wide and 300 high; the first lost soul found is the wave's mob.
		var soul = realm().m_6443_(LostSoulEntity.class, new AABB(-3000, 0, -3000, 3000, 300, 3000), e -> true).get(0);
		assertTrue(soul.getPersistentData().m_128471_("PumpkinCounting"));
		assertEquals("Idle", soul.getPersistentData().m_128461_("State"));
		out = clearWave() + run("entities");
		assertFalse(out.contains("copper_wave_pumpkin"), out);
		var challenger = realm().m_6443_(TierChallengerEntity.class, soul.m_20191_().m_82400_(200), e -> true).get(0);
		// Clearing wave 1 puts the challenger on wave 2 and raises Loot to 1.2, compared within
		// 1e-9 because it is a double.
		assertEquals(2, challenger.getPersistentData().m_128459_("Wave"));
		assertEquals(1.2, challenger.getPersistentData().m_128459_("Loot"), 1e-9);
	}

	@Test
	void everySecondWaveABossSummonBringsTheWavesBossToBossMusic() {
		enter();
		clearWave();
		// no ground under the wave itself: the boss summon is placed around it, as a wave's summoners are
		for (int y = 124; y <= 125; y++)
			realm().m_7731_(BlockPos.m_274561_(data().m_128459_("TPX"), y, data().m_128459_("TPZ")), Blocks.f_50016_.m_49966_(), 3);
		String out = run("tick 900", "entities");
		assertTrue(out.contains("§4Boss Wave: §51.0") && out.contains("[title] §4§lBoss Phase"), out);
		// Either boss may come; the name printed in the output decides which entity id to expect.
		String boss = out.contains("§5Soul Charger") ? "soul_charger_boss" : "pumpkin_reaper_boss";
		assertTrue(out.contains("the_pumpkin_challenge:copper_boss_wave") && out.contains("the_pumpkin_challenge:" + boss + " in"), out);
		assertTrue(out.contains("[sound] the_pumpkin_challenge:boss_theme_start (record)"), out);
		assertEquals("Boss", vars().PumpkinOST);
	}

	@Test
	void aClearedBossWaveOpensTheExitThatSendsThePlayerHomeAsAChampion() {
		// Tier 1 before entering; the win must raise it to 2.
		vars().PumpkinTier = 1;
		enter();
		clearWave();
		// Read now so the arena can be checked as freed after the player has gone home.
		int arena = (int) data().m_128459_("Arena");
		// 400 more ticks after the bosses die let the exit send the player home; inv adds the
		// inventory lines for the treasure bag.
		String out = clearBossWave() + run("tick 400", "inv");
		assertTrue(out.contains("Player has made the advancement [Copper Tier Champion]") && out.contains("copper_treasure_bag"), out);
		assertEquals(Level.f_46428_, player().m_9236_().m_46472_());
		// 64 is the height enter() stored in YPumpkinTP.
		assertEquals(64, player().m_20186_());
		assertEquals(2, vars().PumpkinTier);
		var map = ThePumpkinChallengeModVariables.MapVariables.get(realm());
		assertEquals("Player", map.CopperTierChampions);
		// Wave 2, the boss wave, is the wave reached.
		assertEquals(2, map.CopperTierChampionsWaves);
		assertFalse(copperArenaTaken(arena));
		assertFalse(run("entities").contains("tier_challenger"));
	}

	@Test
	void aChallengeWithNoLivingPlayerEndsAndALoginInTheRealmWithoutOneGoesHome() {
		enter();
		int arena = (int) data().m_128459_("Arena");
		assertTrue(copperArenaTaken(arena));
		// After the death, TierChallengerAbandonedProcedure finds no player with health above 0
		// within two ticks and frees the arena.
		String out = run("/gamemode survival", "/kill Player", "tick 2", "entities");
		assertTrue(out.contains("copper arena " + arena + " is now free to use!") && !out.contains("tier_challenger"), out);
		assertFalse(copperArenaTaken(arena));
		enter();
		arena = (int) data().m_128459_("Arena");
		// The player logs out inside the realm and returns there after the restart; within 200
		// ticks, with no wave found, the player is sent to the overworld.
		restart();
		assertEquals(REALM, player().m_9236_().m_46472_());
		out = run("tick 200");
		assertTrue(out.contains("There were no waves detected"), out);
		assertEquals(Level.f_46428_, player().m_9236_().m_46472_());
		assertFalse(copperArenaTaken(arena));
		run("/gamemode creative");
	}

	@Test
	void aPlayerFlyingHighAboveAnEndingChallengeStaysInTheWorld() {
		enter();
		// The living-player check is a 100-block box around height 128, reaching y 228, so at 240
		// the challenge counts as abandoned.
		player().m_6021_(data().m_128459_("TPX"), 240, data().m_128459_("TPZ"));
		String out = run("tick 2");
		assertTrue(out.contains("arena " + (int) data().m_128459_("Arena") + " is now free to use!"), out);
		// The removal sweep skips players, so the flying player stays in the world.
		assertFalse(player().m_213877_());
	}
}
