/*
 * Tests drive the wild merchant's shop through the console and read screen dumps as text. They
 * check which goods fill which slots, which page buttons are hidden, and the player variables
 * WildMerchantTab and WildMerchantPage. A class-level setup runs the merch registry procedure
 * once; it writes and reads the shop JSON files under the game directory's config folder. openShop
 * is the shared entry point: it closes any screen, replaces the merchant, resets the tab to
 * Materials, interacts and returns that output. The file test edits the shop files and the main
 * TOML, restarts, and re-runs setup so the procedure reads them again. It sets the update switch
 * back to true at the end.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables.PlayerVariables;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantMerchRegistryProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/** The wild merchant's shop: its offer files, opening, browsing, buying, and closing when a wave starts. */
class WildMerchantShopTest extends HostSession {
	/**
	 * Marker lines showing which Materials page is displayed: 3 shadow cloth in slot 0 on the
	 * first page, 10 in slot 1 on the second.
	 */
	static final String PAGE0 = "slot 0: item the_pumpkin_challenge:shadow_cloth x3", PAGE1 = "slot 1: item the_pumpkin_challenge:shadow_cloth x10";

	/** The game's setup writes and reads the shop files in the folder it is launched in (once per launch). */
	@BeforeAll
	static void setup() {
		WildMerchantMerchRegistryProcedure.execute();
	}

	static PlayerVariables vars() {
		return player().getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static <T extends Entity> T nearest(Class<T> type) {
		// Takes the first living entity of the type that the level finds in a box of size 32
		// around the player. get(0) throws if there is none.
		return player().m_9236_().m_6443_(type, AABB.m_165882_(player().m_20182_(), 32, 32, 32), Entity::m_6084_).get(0);
	}

	/** A fresh merchant next to the player (from the console), its shop opened on the Materials tab; returns the opening's output. */
	static String openShop() {
		// An old merchant is killed so the entity lookup can only find the freshly summoned one,
		// and a leftover screen is closed first.
		run("close", "/kill @e[type=the_pumpkin_challenge:wild_merchant]", "/summon the_pumpkin_challenge:wild_merchant ~ ~ ~2");
		// The tab is reset so every opening starts on Materials, whatever an earlier test clicked.
		vars().WildMerchantTab = "Materials";
		return run("interact " + nearest(WildMerchantEntity.class).m_19879_(), "screen");
	}

	@Test
	void theShopFilesAreWrittenIntoTheConfigFolderAndAnEditedOneIsReadWhenTheSwitchIsOff() throws Exception {
		Path other = gameDir.resolve("config/the_pumpkin_challenge_shop/wild_merchant_other.json"), main = gameDir.resolve("config/Pumpkin Challenge Main Config.toml");
		assertTrue(Files.isRegularFile(gameDir.resolve("config/the_pumpkin_challenge_shop/wild_merchant_material.json")));
		// Default entry counts read from the written files; the field names are used as they
		// stand.
		assertEquals(14, ThePumpkinChallengeModVariables.WildMerchanMaterials);
		assertEquals(13, ThePumpkinChallengeModVariables.WildMerchantGears);
		// The edited list holds one good, 7 leather, priced at one corn listed twice.
		String written = Files.readString(other), edited = "{\"Sellings\": [\"minecraft:leather*7;the_pumpkin_challenge:corn*1;the_pumpkin_challenge:corn*1;\"]}";
		Files.writeString(other, edited);
		restart();
		setup();
		// With the update switch on, setup rewrites the file, so the edit is lost.
		assertEquals(written, Files.readString(other), "the update switch is on: the list is written again");
		// Turns the switch off by text replacement in the TOML, so the next setup reads the files
		// instead of rewriting them.
		Files.writeString(main, Files.readString(main).replace("\"Wild Merchant Update shop\" = true", "\"Wild Merchant Update shop\" = false"));
		Files.writeString(other, edited);
		// A truncated gear file: loading must skip it and still read the others file.
		Files.writeString(gameDir.resolve("config/the_pumpkin_challenge_shop/wild_merchant_gear.json"), "{\"Sellings\": [");
		restart();
		setup();
		assertEquals(1, ThePumpkinChallengeModVariables.WildMerchantOthers, "a broken gear file is skipped and the next file is read");
		openShop();
		// The edited leather good now heads this tab.
		assertTrue(run("click 5", "screen").contains("slot 0: item minecraft:leather x7"));
		player().m_150109_().m_6211_();
		run("/give Player the_pumpkin_challenge:corn 1");
		// With only one corn in the inventory, the good whose price names one corn twice must not
		// be handed over.
		assertTrue(run("slotclick 0").contains("carried nothing"), "one corn does not pay two prices of one corn");
		// Switch back on and reload, so later tests see the default shop files again.
		Files.writeString(main, Files.readString(main).replace("= false", "= true"));
		restart();
		setup();
	}

	@Test
	void aMerchantFromItsEggPlaysItsSpawnAnimationAndOpensTheShopOnItsFirstPage() {
		run("/give Player the_pumpkin_challenge:wild_merchant_spawn_egg", "useon 3 63 0", "tick 1");
		int id = nearest(WildMerchantEntity.class).m_19879_();
		assertTrue(run("render " + id).contains("controller procedure: starting spawn"));
		// The page is set to 2 beforehand. The assertion shows that opening starts on the first
		// page regardless.
		vars().WildMerchantPage = 2;
		String out = run("interact " + id, "screen");
		assertTrue(out.contains("[client] screen WildMerchScreen opened") && out.contains(PAGE0), out);
	}

	@Test
	void theTabsAndPageButtonsChangeThePageOnBothSides() {
		openShop();
		String out = run("click 1", "screen");
		// The next-page click shows page 1 with both page buttons visible.
		assertTrue(out.contains(PAGE1) && !out.contains("button 1: (hidden)") && !out.contains("button 2: (hidden)"), out);
		out = run("click 1", "screen");
		// A second click reaches the last page, where button 1 is hidden.
		assertTrue(out.contains("slot 0: item minecraft:pumpkin x1") && out.contains("button 1: (hidden)"), out);
		assertTrue(run("click 2", "screen").contains(PAGE1));
		// Pages count from 0, so having stepped back one page leaves the variable at 1.
		assertEquals(1, vars().WildMerchantPage);
		assertTrue(run("click 4", "screen").contains("slot 0: item the_pumpkin_challenge:pumpkin_reaper_scythe x1"));
		assertEquals("Gears", vars().WildMerchantTab);
		out = run("click 5", "screen");
		// Tab 5's first page starts with corn kernels and hides button 1.
		assertTrue(out.contains("slot 0: item the_pumpkin_challenge:corn_kernel x3") && out.contains("button 1: (hidden)"), out);
	}

	@Test
	void insideThePumpkinRealmTheShopIsBlockedWhileTheFlagIsOff() {
		ResourceKey<net.minecraft.world.level.Level> realm = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
		// The player is teleported back before the assertion, so a failure does not leave later
		// tests in the realm.
		player().m_8999_(host.server().m_129880_(realm), 0.5, 64, 0.5, 0, 0);
		String out = openShop();
		player().m_8999_(host.server().m_129783_(), 0.5, 64, 0.5, 0, 0);
		assertFalse(out.contains("slot 0:") || out.contains("tab_misc_on"), out);
	}

	@Test
	void takingAGoodWithItsPricesBuysItAndShiftClickingClosesTheShop() {
		openShop();
		// Emptying the inventory makes the given corn the only means of payment.
		player().m_150109_().m_6211_();
		run("/give Player the_pumpkin_challenge:corn 2");
		// Two corn buy slot 0's 3 shadow cloth. The inventory check further down shows that one
		// corn was spent.
		assertTrue(run("slotclick 0").contains("carried 3 the_pumpkin_challenge:shadow_cloth"));
		// Putting the carried cloth into slot 18 and ticking once must show the good back in slot
		// 0.
		assertTrue(run("slotclick 18", "tick 1", "screen").contains(PAGE0), "the slot is refilled");
		// Shift-clicking a good is refused with a chat message and closes the screen.
		String out = run("slotclick 3 shift");
		assertTrue(out.contains("[chat] §4You cannot transfer items from the wild merchant") && out.contains("screen WildMerchScreen closed"), out);
		out = run("inv");
		// The 3 cloth bought and 1 remaining corn are there, and no ectoplasm came from the
		// refused shift-click.
		assertTrue(out.contains("3 the_pumpkin_challenge:shadow_cloth") && out.contains("1 the_pumpkin_challenge:corn") && !out.contains("ectoplasm"), out);
	}

	@Test
	void withoutThePricesAGoodStaysLockedAlsoRightAfterABuy() {
		openShop();
		player().m_150109_().m_6211_();
		run("/give Player the_pumpkin_challenge:corn 1");
		// One corn pays for slot 3's 3 ectoplasm.
		assertTrue(run("slotclick 3").contains("carried 3 the_pumpkin_challenge:ectoplasm"));
		// That corn is gone, so neither the refilled ectoplasm slot nor slot 0 may hand anything
		// over.
		assertTrue(run("slotclick 18", "tick 1", "slotclick 3").contains("carried nothing"), "no free good once the slot is refilled");
		assertTrue(run("slotclick 0").contains("carried nothing"));
	}

	@Test
	void aStartingWaveClosesTheOpenShopAndSendsTheMerchantAway() {
		run("/summon the_pumpkin_challenge:tier_challenger ~ ~ ~4");
		// The challenger is put into a resting phase of the Copper tier at wave 1. Twelve ticks
		// later the combat phase must begin.
		CompoundTag data = nearest(TierChallengerEntity.class).getPersistentData();
		data.m_128359_("PumpkinTier", "Copper");
		data.m_128359_("Phase", "Resting");
		data.m_128347_("Wave", 1);
		data.m_128347_("IA", 20);
		openShop();
		String out = run("tick 12", "screen");
		assertTrue(out.contains("[title] §a§lCombat Phase!") && out.contains("screen WildMerchScreen closed") && out.contains("no screen open"), out);
		// Starting the wave must also have removed every merchant near the player.
		assertTrue(player().m_9236_().m_6443_(WildMerchantEntity.class, AABB.m_165882_(player().m_20182_(), 32, 32, 32), e -> true).isEmpty());
	}
}
