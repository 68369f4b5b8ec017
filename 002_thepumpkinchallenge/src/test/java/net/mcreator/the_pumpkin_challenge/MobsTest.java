/*
 * Spawns the mobs and bosses through their spawn procedures in the server level from
 * host.server(), then ticks the game and checks what they do. emptyArena runs before each test. It
 * kills every non-player entity, waits out leftover effects, resets the player's effects, place
 * and health, and clears the particle counts. After that each test starts near 0.5, 64, 0.5 with
 * resistance. tickUntil advances one tick at a time until a condition holds. all and one find live
 * entities by class. Checks read persistent data, synced data, animationprocedure, textures, mob
 * effects, health and the particle tally. Blocks a test places for itself are removed before it
 * asserts, except the floors, which are left in place.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.entity.*;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;

/** The mobs and bosses act: each is spawned as its summoner spawns it (its spawn procedure) and ticks in the host. */
class MobsTest extends HostSession {
	static ServerLevel level() {
		return host.server().m_129783_();
	}

	static <T extends Entity> List<T> all(Class<T> c) {
		// Drops entities for which m_213877_() is true, so mobs killed but not yet gone from the
		// entity list are not counted.
		return level().m_8583_().stream().filter(e -> c.isInstance(e) && !e.m_213877_()).map(c::cast).toList();
	}

	static <T extends Entity> T one(Class<T> c) {
		// Throws if no such entity is alive; with several, returns the first in the level's
		// iteration order.
		return all(c).get(0);
	}

	/** Ticks one at a time until the condition holds, at most n ticks. */
	static boolean tickUntil(int n, BooleanSupplier cond) {
		// The condition is checked before each tick, so no tick runs if it already holds; false
		// means n ticks passed without it holding.
		for (int i = 0; i < n && !cond.getAsBoolean(); i++)
			run("tick 1");
		return cond.getAsBoolean();
	}

	/**
	 * Sets a square of (2r + 1)² blocks at y 63, centred on 0, 0: r = 3 gives 7 × 7 = 49.
	 */
	static void floor(int r) {
		for (int x = -r; x <= r; x++)
			for (int z = -r; z <= r; z++)
				level().m_7731_(new BlockPos(x, 63, z), Blocks.f_50075_.m_49966_(), 3);
	}

	/** Keeps a mob where it was spawned (it still turns to its target). */
	static void holdStill(Entity mob) {
		((LivingEntity) mob).m_21051_(Attributes.f_22279_).m_22100_(0);
	}

	@BeforeEach
	void emptyArena() {
		// the last test's mobs die, their queued death bursts run out and the player stops burning
		run("/kill @e[type=!minecraft:player]", "tick 130", "/effect clear Player", "/effect give Player minecraft:resistance 1000 3");
		// Puts the player back on the centre of block 0, 0 and resets its health, since the last
		// test may have moved or hurt it.
		player().m_6021_(0.5, 64, 0.5);
		player().m_21153_(20);
		// Cleared so each test counts only its own particles.
		level().getParticleCounts().clear();
	}

	@Test
	void waveMobsBurstOnDeathAndTheLostSoulsBodyGoesAt15Ticks() {
		PumpkinReaperSpawnProcedure.execute(level(), 5.5, 64, 0.5);
		PumpkinKnightSpawnProcedure.execute(level(), 6.5, 64, 3.5);
		LostSoulSpawnProcedure.execute(level(), 6.5, 64, -3.5, null);
		// Kills all three at once. 16 ticks is past the lost soul's 15, while the knight's body is
		// still there.
		run("/kill @e[type=!minecraft:player]", "tick 16");
		assertTrue(all(LostSoulEntity.class).isEmpty());
		assertEquals(1, all(PumpkinKnightEntity.class).size());
		run("tick 10");
		// 20 knight bursts growing from 2 to 6 (66 in all) and 12 reaper bursts growing from 2 to 6 (39)
		assertEquals(66 + 39, level().getParticleCounts().get("minecraft:large_smoke"));
	}

	@Test
	void darkWitchCastsFromRangeAndItsControllerPlaysTheCast() {
		// Spawned 28 blocks from the player, so any attack has to come from range.
		DarkWitchSpawnProcedure.execute(level(), 28.5, 64, 0.5);
		DarkWitchEntity witch = one(DarkWitchEntity.class);
		// The first projectile in the level marks the cast.
		assertTrue(tickUntil(400, () -> !all(DarkMageProjectileProjectileEntity.class).isEmpty()));
		assertEquals("attack.cast", witch.animationprocedure);
		assertTrue(run("render " + witch.m_19879_()).contains("controller procedure: starting attack.cast (once)"));
	}

	@Test
	void darkWitchSwingReachesATargetItMetWithin3Blocks() {
		// Moved to 2.8, which is 2.3 blocks from the player at 0.5, and held still so it stays
		// within 3.
		DarkWitchSpawnProcedure.execute(level(), 2.5, 64, 0.5);
		DarkWitchEntity witch = one(DarkWitchEntity.class);
		witch.m_6021_(2.8, 64, 0.5);
		holdStill(witch);
		assertTrue(tickUntil(200, () -> witch.getPersistentData().m_128461_("State").equals("Thwack")));
		// the swing's mining fatigue lands on the player 2.3 blocks away
		assertTrue(tickUntil(30, () -> player().m_21124_(MobEffects.f_19599_) != null));
	}

	@Test
	void pumpbatFlamethrowerSetsTheTargetOnFireWhileTheBatHoldsStill() {
		PumpbatSpawnProcedure.execute(level(), 4.5, 64, 0.5);
		PumpbatEntity bat = one(PumpbatEntity.class);
		assertTrue(tickUntil(200, () -> player().m_6060_()));
		assertEquals("Flamethrower", bat.m_20088_().m_135370_(PumpbatEntity.DATA_State));
		// The bat's x is read once the fire is lit and must be exactly the same 10 ticks later.
		double x = bat.m_20185_();
		run("tick 10");
		assertEquals(x, bat.m_20185_());
	}

	@Test
	void scarecrowStandsInItsHayDustAndHealsNearbyMobs() {
		ScarecrowSpawnProcedure.execute(level(), 5.5, 64, 0.5);
		PumpkinKnightSpawnProcedure.execute(level(), 6.5, 64, 3.5);
		PumpkinKnightEntity knight = one(PumpkinKnightEntity.class);
		// One hit leaves the knight at 24, and the scarecrow has to bring it back to 25 within 150
		// ticks.
		run("hit " + knight.m_19879_());
		assertEquals(24, knight.m_21223_());
		assertTrue(tickUntil(150, () -> knight.m_21223_() == 25));
		assertEquals("Stand", one(ScarecrowEntity.class).m_20088_().m_135370_(ScarecrowEntity.DATA_State));
		assertTrue(level().getParticleCounts().get("the_pumpkin_challenge:hay_dust") > 0);
	}

	@Test
	void executionerBeheadHurtsAndBreaksArmor() {
		// the strike lands within 3 blocks of its center
		ExecutionerSpawnProcedure.execute(level(), 3.5, 64, 0.5);
		// The effect is waited for up to 120 ticks, and health must still drop below 20 through
		// the resistance.
		assertTrue(tickUntil(120, () -> player().m_21124_(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get()) != null));
		assertTrue(player().m_21223_() < 20);
		assertEquals("behead", one(ExecutionerEntity.class).animationprocedure);
	}

	@Test
	void executionerBeheadHitsHardestAtTheStrikeCenter() {
		// the player stands where the strike lands, 3 blocks ahead of the executioner
		ExecutionerSpawnProcedure.execute(level(), 3.5, 64, 0.5);
		holdStill(one(ExecutionerEntity.class));
		assertTrue(tickUntil(120, () -> player().m_21124_(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get()) != null));
		// The centre hit is checked as the BROKEN_ARMOR effect's m_19557_() being above 600.
		assertTrue(player().m_21124_(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get()).m_19557_() > 600);
	}

	@Test
	void soulChargerSummonsLostSoulsThatRaiseItsShield() {
		SoulChargerSpawnProcedure.execute(level(), 28.5, 64, 0.5);
		SoulChargerBossEntity boss = one(SoulChargerBossEntity.class);
		// Waits up to 600 ticks for at least two lost souls; one more tick lets the boss's effect
		// follow the count.
		assertTrue(tickUntil(600, () -> all(LostSoulEntity.class).size() >= 2));
		run("tick 1");
		// Integer division: 2 or 3 souls give 1, and 4 give 2. The call throws if the boss has no
		// f_19606_ effect.
		assertEquals(all(LostSoulEntity.class).size() / 2, boss.m_21124_(MobEffects.f_19606_).m_19564_());
	}

	@Test
	void reaperBossTeleportsBehindItsTargetWhenHurt() {
		// Gives ground to the spot behind the player at 0, -1.
		level().m_7731_(new BlockPos(0, 63, -1), Blocks.f_50075_.m_49966_(), 3);
		PumpkinReaperBossSpawnProcedure.execute(level(), 10.5, 64, 0.5);
		PumpkinReaperBossEntity boss = one(PumpkinReaperBossEntity.class);
		assertTrue(tickUntil(100, () -> boss.m_5448_() == player()));
		// Puts the player back on its spot, since it may have moved while the boss took aim.
		player().m_6021_(0.5, 64, 0.5);
		run("hit " + boss.m_19879_());
		// one block behind the player, who faces +z
		assertEquals(0.5, boss.m_20185_());
		assertEquals(-0.5, boss.m_20189_());
	}

	@Test
	void reaperBossStaysWhenABlockFillsTheSpotBehindItsTarget() {
		level().m_7731_(new BlockPos(0, 63, -1), Blocks.f_50075_.m_49966_(), 3);
		// A second block at y 65 fills that spot above its ground.
		level().m_7731_(new BlockPos(0, 65, -1), Blocks.f_50075_.m_49966_(), 3);
		PumpkinReaperBossSpawnProcedure.execute(level(), 10.5, 64, 0.5);
		PumpkinReaperBossEntity boss = one(PumpkinReaperBossEntity.class);
		assertTrue(tickUntil(100, () -> boss.m_5448_() == player()));
		player().m_6021_(0.5, 64, 0.5);
		// Yaw 0 faces +z, so behind the player is -z.
		player().m_146922_(0);
		run("hit " + boss.m_19879_());
		// Taken away once the hit is done, so the later tests in this world do not find it.
		level().m_7731_(new BlockPos(0, 65, -1), Blocks.f_50016_.m_49966_(), 3);
		// it stays on its way instead of going into the block behind the player
		assertTrue(boss.m_20185_() > 1);
	}

	@Test
	void riderWarScreamHealsIt() {
		PumpkinRiderSpawnProcedure.execute(level(), 6.5, 64, 0.5);
		PumpkinRiderEntity rider = one(PumpkinRiderEntity.class);
		// Higher resistance than emptyArena gives, then one hit so the rider starts below full
		// health.
		run("/effect give Player minecraft:resistance 1000 4", "hit " + rider.m_19879_());
		assertTrue(rider.m_21223_() < rider.m_21233_());
		assertTrue(tickUntil(1500, () -> rider.getPersistentData().m_128461_("State").equals("Scream")));
		run("tick 5");
		assertEquals(rider.m_21233_(), rider.m_21223_());
	}

	@Test
	void riderSwingIsBlockedByAShieldFacingItAcrossTheSeam() {
		// A bare item with 336 uses that reports BLOCK as its use animation and a use duration of
		// 72000, so it stays in use while the test waits.
		Item shield = new Item(new Item.Properties().m_41503_(336)) {
			@Override
			public int getUseDuration(ItemStack stack) {
				return 72000;
			}

			@Override
			public UseAnim getUseAnimation(ItemStack stack) {
				return UseAnim.BLOCK;
			}
		};
		ItemStack stack = new ItemStack(shield);
		player().m_21008_(InteractionHand.MAIN_HAND, stack);
		// the player stands its ground facing -x (yaw 90); the rider comes from -x, a little to -z
		run("/attribute Player minecraft:generic.knockback_resistance base set 1");
		player().m_146922_(90);
		player().m_6672_(InteractionHand.MAIN_HAND);
		PumpkinRiderSpawnProcedure.execute(level(), -5.5, 64, 0.5);
		// Moved to z 0.3, a little to -z of the player's 0.5, so the blow comes across the seam.
		one(PumpkinRiderEntity.class).m_6021_(-5.5, 64, 0.3);
		// The stack takes damage only when the blow hits it.
		boolean blocked = tickUntil(200, () -> stack.m_41773_() > 0);
		// The player is put back before the assertion, so later tests start the same way even if
		// this one fails.
		player().m_5810_();
		player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player().m_146922_(0);
		run("/attribute Player minecraft:generic.knockback_resistance base set 0");
		// the shield took the blow
		assertTrue(blocked);
	}

	@Test
	void riderGallopsOnlyForTheWayItWalksAfterFindingATarget() {
		// The rider starts 6 blocks from the player, at 200.5 against 194.5.
		player().m_6021_(194.5, 64, 0.5);
		PumpkinRiderSpawnProcedure.execute(level(), 200.5, 64, 0.5);
		PumpkinRiderEntity rider = one(PumpkinRiderEntity.class);
		assertTrue(tickUntil(100, () -> rider.m_5448_() == player()));
		String out = run("tick 20");
		// 4 hoof steps for each 2 blocks walked
		int steps = out.split("entity.horse.step_wood", -1).length - 1;
		// 4 steps × 6 two-block spans gives at most 24.
		assertTrue(steps <= 4 * 6, steps + " hoof steps in 20 ticks");
	}

	@Test
	void shreakerFireFieldsSparePumpkinMobsAndItsCurseShotsEndAfter120Ticks() {
		floor(3);
		TheShreakerSpawnProcedure.execute(level(), 20.5, 64, 0.5, null);
		TheShreakerEntity shreaker = one(TheShreakerEntity.class);
		// a field as its firewall lays one (which one of its attacks comes first is random)
		ThePumpkinChallengeModEntities.DARK_FIRE_FIELD.get().m_262496_(level(), new BlockPos(0, 66, 0), MobSpawnType.MOB_SUMMONED);
		DarkFireFieldEntity field = one(DarkFireFieldEntity.class);
		assertEquals(64.25, field.m_20186_());
		assertEquals(shreaker.getPersistentData().m_128459_("AttackPower"), field.getPersistentData().m_128459_("AttackDamage"));
		MasklingSpawnProcedure.execute(level(), 0.5, 64, 0.5);
		MasklingEntity maskling = one(MasklingEntity.class);
		// Three ticks later the player is hurt and the maskling, standing in the same field, keeps
		// full health.
		run("tick 3");
		assertTrue(player().m_21223_() < 20);
		assertEquals(maskling.m_21233_(), maskling.m_21223_());
		assertTrue(tickUntil(1500, () -> all(DarkMageProjectileProjectileEntity.class).size() > 30));
		// Snapshot taken when the count first passes 30, so the shots in it were fired at
		// different ticks.
		List<DarkMageProjectileProjectileEntity> shots = all(DarkMageProjectileProjectileEntity.class);
		run("tick 100");
		// After 100 ticks most shots are still alive, and 21 ticks later, past 120, none is.
		assertTrue(shots.stream().filter(s -> !s.m_213877_()).count() > 25);
		run("tick 21");
		assertFalse(shots.stream().anyMatch(s -> !s.m_213877_()));
	}

	@Test
	void hunterShootsItsArrowsThenReloads() {
		PumpkinHunterSpawnProcedure.execute(level(), 15.5, 64, 0.5);
		PumpkinHunterEntity hunter = one(PumpkinHunterEntity.class);
		assertTrue(tickUntil(300, () -> !all(Arrow.class).isEmpty()));
		assertTrue(tickUntil(300, () -> hunter.m_20088_().m_135370_(PumpkinHunterEntity.DATA_Arrows) == 0));
		// The texture follows the arrow count one tick later, hence the single tick before each
		// texture check.
		run("tick 1");
		assertEquals("pumpkin_hunter", hunter.getTexture());
		assertTrue(tickUntil(300, () -> hunter.m_20088_().m_135370_(PumpkinHunterEntity.DATA_Arrows) == 5));
		run("tick 1");
		assertEquals("pumpkin_hunter_loaded", hunter.getTexture());
	}

	@Test
	void hunterThatCannotSeeItsTargetGoesIntoStealth() {
		// A wall at x = 8, 4 blocks high and 9 wide (36 blocks), between the hunter at 15.5 and
		// the player at 0.5.
		for (int y = 64; y <= 67; y++)
			for (int z = -4; z <= 4; z++)
				level().m_7731_(new BlockPos(8, y, z), Blocks.f_50075_.m_49966_(), 3);
		PumpkinHunterSpawnProcedure.execute(level(), 15.5, 64, 0.5);
		PumpkinHunterEntity hunter = one(PumpkinHunterEntity.class);
		// Held still so it cannot walk round the wall and see the player again.
		holdStill(hunter);
		boolean stealth = tickUntil(150, () -> hunter.m_20088_().m_135370_(PumpkinHunterEntity.DATA_State).equals("Stealth"));
		for (int y = 64; y <= 67; y++)
			for (int z = -4; z <= 4; z++)
				level().m_7731_(new BlockPos(8, y, z), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(stealth);
	}
}
