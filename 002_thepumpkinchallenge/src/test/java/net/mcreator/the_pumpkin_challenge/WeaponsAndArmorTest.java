/*
 * Tests drive the mod's weapons, armor sets, hunter crossbow and soul talisman through a console
 * session: each step is a run() line (commands, ticks, hits, equips, use and release), and the
 * assertions read back mob values, effect instances, the player's capability flags and item tags.
 * Before each test, any pumpkin knights are killed, the player is moved to a fixed spot and every
 * inventory and armor slot is emptied, so a /give always lands in the selected slot 0, that is, in
 * the hand. The mob helpers summon at a z offset and return the newest living mob of that type.
 * The talisman tests restart the game instead, so the curio slots start empty.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

/** The weapons, the armor sets' flags, the hunter crossbow and the soul talisman, played through the console. */
class WeaponsAndArmorTest extends HostSession {
	/**
	 * Namespace prefix, colon included, used both in console item and entity ids and in
	 * ResourceLocations.
	 */
	private static final String MOD = "the_pumpkin_challenge:";

	@BeforeEach
	void emptyHandsAndNoMobs() {
		// Knights left from earlier tests would stand within the scythe's sweep and spoil the
		// damage checks, so they are killed first.
		run("/kill @e[type=" + MOD + "pumpkin_knight]", "/tp Player 0.5 64 0.5", "tick 1");
		Inventory inv = player().m_150109_();
		// Every main and armor slot gets the empty stack. With slot 0 selected, the next /give
		// goes into the hand, which hit, equip and use then act on.
		Collections.fill(inv.items, ItemStack.f_41583_);
		Collections.fill(inv.armor, ItemStack.f_41583_);
		inv.selected = 0;
		run("tick 1");
	}

	/** A fresh mob dz blocks in front of the player (who looks along +z). */
	private static LivingEntity mob(String type, int dz) {
		// Relative coordinates: with the player teleported to 0.5 64 0.5, a dz of 2 puts the mob
		// at z 2.5, and a negative dz puts it behind.
		run("/summon " + MOD + type + " ~ ~ ~" + dz);
		EntityType<?> t = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MOD + type));
		// Entity ids come from a rising counter, so the highest id among living mobs of the type
		// is the one just summoned. get() throws if none was found.
		return player().serverLevel().m_8583_().stream().filter(e -> e.m_6095_() == t && e.m_6084_()).map(e -> (LivingEntity) e).max(Comparator.comparingInt(Entity::m_19879_)).get();
	}

	private static LivingEntity knight(int dz) {
		return mob("pumpkin_knight", dz);
	}

	private static void emptyHand() {
		// Clearing the hand keeps slot 0 empty, so the next /give lands in the hand again instead
		// of in a later slot.
		player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	private static void hit(LivingEntity target) {
		run("hit " + target.m_19879_());
	}

	private static void wear(String slot, String item) {
		// Equip exchanges the held stack with the slot. The test relies on this later to take a
		// piece off by equipping with an empty hand.
		run("/give Player " + item, "equip " + slot);
	}

	private static ThePumpkinChallengeModVariables.PlayerVariables flags() {
		// Yields null when the capability is absent, and the flag reads then fail with an
		// exception.
		return player().getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static MobEffectInstance brokenArmor(LivingEntity e) {
		return e.m_21124_(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get());
	}

	@Test
	void weaponsSweepPoisonBreakArmorAndCut() {
		run("/give Player " + MOD + "pumpkin_reaper_scythe");
		// The first knight is hit directly. The second stands two blocks behind it, inside the
		// sweep. The third is behind the player, where nothing should reach.
		LivingEntity target = knight(2), behindIt = knight(4), behindPlayer = knight(-3);
		hit(target);
		// Knights start at 25, and the scythe's direct hit takes 9.
		assertEquals(25 - 9, target.m_21223_());
		// 1.15 times 4 is 4.6, so the knight behind is expected at 20.4.
		assertEquals(25 - 1.15f * 4, behindIt.m_21223_(), 0.01); // the outer ring (range 4.75)
		assertEquals(25, behindPlayer.m_21223_());

		emptyHand();
		run("/give Player " + MOD + "maskling_knife");
		LivingEntity poisoned = knight(2);
		hit(poisoned);
		// One knife hit gives 60 ticks of poison.
		assertEquals(60, poisoned.m_21124_(MobEffects.f_19614_).m_19557_());
		run("tick 20");
		hit(poisoned);
		// After 20 ticks, 40 remain. The second hit adds its 60 to give 100, rather than resetting
		// the duration to 60.
		assertEquals(40 + 60, poisoned.m_21124_(MobEffects.f_19614_).m_19557_());

		emptyHand();
		// With a carved pumpkin on the head, the axe's effect is amplifier 1 for 300 ticks.
		// Without it (next test) it is amplifier 0 for 100 ticks.
		wear("head", "minecraft:carved_pumpkin");
		run("/give Player " + MOD + "executioner_axe");
		LivingEntity broken = knight(2);
		hit(broken);
		assertEquals(1, brokenArmor(broken).m_19564_());
		assertEquals(300, brokenArmor(broken).m_19557_());

		emptyHand();
		run("/give Player " + MOD + "pumpkin_blade");
		LivingEntity cut = knight(2);
		hit(cut);
		assertEquals(25 - 8, cut.m_21223_());
	}

	@Test
	void axeWithoutHelmetBreaksAQuarterOfTheArmorBriefly() {
		run("/give Player " + MOD + "executioner_axe");
		LivingEntity target = knight(2);
		// Base armor is set to 8, so a quarter removed leaves 6.
		target.m_21051_(Attributes.f_22284_).m_22100_(8);
		hit(target);
		assertEquals(0, brokenArmor(target).m_19564_());
		assertEquals(100, brokenArmor(target).m_19557_());
		assertEquals(6, target.m_21133_(Attributes.f_22284_));
	}

	@Test
	void scytheSweepGrowsWithSweepingEdge() {
		run("/give Player " + MOD + "pumpkin_reaper_scythe");
		// Sweeping Edge II adds its level to the sweep base: (1.15 + 2) * 4 = 12.6, leaving 12.4.
		player().m_21205_().m_41663_(Enchantments.f_44983_, 2);
		LivingEntity target = knight(2), behindIt = knight(4);
		hit(target);
		assertEquals(25 - (1.15f + 2) * 4, behindIt.m_21223_(), 0.01);
	}

	@Test
	void wearingASetTurnsItsFlagsOnAndTakingItOffTurnsThemOff() {
		wear("head", "minecraft:carved_pumpkin");
		wear("chest", MOD + "shadow_chestplate");
		wear("legs", MOD + "shadow_leggings");
		run("tick 1");
		assertTrue(flags().ShadowArmor);
		assertFalse(flags().ExecutionerBuff);
		run("/give Player " + MOD + "pumpkin_reaper_scythe");
		LivingEntity target = knight(2), behindIt = knight(4);
		hit(target);
		assertEquals(25 - 2.5f * 4, behindIt.m_21223_(), 0.01); // the sweep's base is 2.5 with a set on, not 1.15
		// Each entry splits into the equip slot and the item's suffix. Each equip swaps a shadow
		// piece into the hand, and emptyHand then deletes it.
		for (String piece : new String[] {"chest chestplate", "legs leggings", "feet boots"}) {
			emptyHand();
			wear(piece.split(" ")[0], MOD + "pumpkin_executioner_" + piece.split(" ")[1]);
		}
		emptyHand();
		run("tick 1");
		// Now only the carved pumpkin and the three executioner pieces are worn, and both flags
		// are still expected on.
		assertTrue(flags().ShadowArmor && flags().ExecutionerBuff);
		run("/give Player " + MOD + "executioner_axe");
		LivingEntity broken = knight(2);
		hit(broken);
		// This is twice the 300 ticks that the carved pumpkin alone gives.
		assertEquals(600, brokenArmor(broken).m_19557_()); // carved pumpkin and the buff
		emptyHand();
		// Equipping feet with an empty hand takes the boots off. The buff drops, but the shadow
		// flag stays.
		run("equip feet", "tick 1");
		assertTrue(flags().ShadowArmor);
		assertFalse(flags().ExecutionerBuff);
		emptyHand();
		// Without the head piece, the shadow flag goes off as well.
		run("equip head", "tick 1");
		assertFalse(flags().ShadowArmor);

		// the executioner helmet and the hunter hat draw their Java models' head part
		LivingEntity dummy = mob("builder_pumpkin", 3);
		// Each entry pairs an item id with the texture name expected in the render output.
		for (String hat : new String[] {"pumpkin_executioner_helmet executioner_armor", "pumpkin_hunter_hat_helmet pumpkin_hunter_hat"}) {
			dummy.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD + hat.split(" ")[0]))));
			String drawn = run("render " + dummy.m_19879_());
			// MULTILINE makes $ match at each output line's end. The whole output doubles as the
			// failure message.
			assertTrue(Pattern.compile(hat.split(" ")[1] + "\\.png\\): \\d+ \\(head\\)$", Pattern.MULTILINE).matcher(drawn).find(), drawn);
		}
	}

	@Test
	void setFlagsDoNotOutliveTheArmorLostOnDeath() {
		// This time the full executioner set is worn, the helmet included.
		for (String[] piece : new String[][] {{"head", "helmet"}, {"chest", "chestplate"}, {"legs", "leggings"}, {"feet", "boots"}})
			wear(piece[0], MOD + "pumpkin_executioner_" + piece[1]);
		run("tick 1");
		assertTrue(flags().ExecutionerBuff);
		// Dying drops the armor. Both flags must be off one tick later.
		run("/kill Player", "tick 1");
		assertFalse(flags().ShadowArmor);
		assertFalse(flags().ExecutionerBuff);
	}

	@Test
	void crossbowChargesLoadsAtFullChargeAndFires() {
		// The crossbow lands in slot 0 (the hand) and the 7 arrows in slot 1.
		run("/give Player " + MOD + "hunter_crossbow", "/give Player minecraft:arrow 7");
		ItemStack crossbow = player().m_21205_();
		var charge = ItemProperties.getProperty(ThePumpkinChallengeModItems.HUNTER_CROSSBOW.get(), new ResourceLocation(MOD + "hunter_crossbow_charge"));
		run("use", "tick 20");
		// After 20 ticks of use the charge property reads 0.5, and letting go at that point loads
		// nothing.
		assertEquals(0.5f, charge.unclampedCall(crossbow, null, player(), 0));
		run("release");
		assertEquals(0, crossbow.m_41784_().m_128459_("Loaded")); // released early: nothing loaded
		run("use", "tick 45", "release");
		// A full charge loads 5 arrows out of the 7, leaving 2 in slot 1, and the property then
		// reads 2.
		assertEquals(5, crossbow.m_41784_().m_128459_("Loaded"));
		assertEquals(2, player().m_150109_().items.get(1).m_41613_());
		assertEquals(2f, charge.unclampedCall(crossbow, null, player(), 0));
		run("use");
		// Using a loaded crossbow fires one arrow, which takes Loaded from 5 to 4 and spawns an
		// arrow owned by the player.
		assertEquals(4, crossbow.m_41784_().m_128459_("Loaded"));
		assertTrue(player().serverLevel().m_8583_().stream().anyMatch(e -> e instanceof Arrow a && a.m_19749_() == player()));
	}

	/** Wears a soul talisman with the given damage (in a fresh game: the curio slots start empty) and throws the player up. */
	private static ItemStack wearTalismanAndJump(int damage) {
		restart();
		run("/give Player " + MOD + "soul_talisman");
		ItemStack talisman = player().m_21205_();
		// The damage is set before equipping, so a worn-down talisman can be tested.
		talisman.m_41721_(damage);
		run("equip curio");
		// Straight upward velocity of 4 gives a fall long enough to trigger the talisman.
		player().m_20334_(0, 4, 0);
		return talisman;
	}

	@Test
	void talismanSlowsALongFallWearsAndRepairs() {
		ItemStack talisman = wearTalismanAndJump(0);
		int ticks = 0;
		// The tick counter caps the wait, so a missing effect fails the assertion instead of
		// looping. The same counter carries into the landing loop, whose cap is 300 in total.
		while (!player().m_21023_(MobEffects.f_19591_) && ticks++ < 200)
			run("tick 1");
		assertTrue(player().m_21023_(MobEffects.f_19591_));
		while (!player().m_20096_() && ticks++ < 300)
			run("tick 1");
		// The fall must have worn the talisman. After 100 more ticks, one point is repaired.
		int worn = talisman.m_41773_();
		assertTrue(worn > 0);
		run("tick 100");
		assertEquals(worn - 1, talisman.m_41773_());
	}

	@Test
	void wornDownTalismanDoesNothing() {
		// At 25 damage the talisman is treated as worn down. No effect may appear during the fall,
		// and the damage must stay unchanged.
		ItemStack talisman = wearTalismanAndJump(25);
		int ticks = 0;
		while (!player().m_20096_() && ticks++ < 300) {
			run("tick 1");
			assertFalse(player().m_21023_(MobEffects.f_19591_));
		}
		assertEquals(25, talisman.m_41773_());
	}
}
