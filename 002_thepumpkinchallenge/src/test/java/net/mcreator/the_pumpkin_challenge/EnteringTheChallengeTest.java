/*
 * Carries the player through the medallion items, the gateways they open and arrival in the
 * pumpkin realm, in a fixed order set by @Order. All tests share one world and player, so
 * inventory, game mode, op status, PumpkinTier and the arena flags pass from one test to the next,
 * and each test sets the parts it relies on. The helper hold empties the inventory and gives one
 * medallion, and count adds up stacks of one item. vars reads the player's mod variables.
 * useOnNearby clicks the ground 5 blocks east and returns the entity listing with the messages.
 * dimension names the level the player is in.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.procedures.IronPumpkinGatewayTPProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/** Medallions, gateways and arrival in the pumpkin realm (tests 6 and 7 need the player in the overworld). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EnteringTheChallengeTest extends HostSession {
	/** Empties the inventory, gives the item and selects it. */
	private static void hold(String item) {
		// Emptying the inventory first lets count see only what the test itself adds.
		player().m_150109_().m_6211_();
		run("/give Player the_pumpkin_challenge:" + item, "slot 0");
	}

	private static int count(ItemLike like) {
		// Wrapping the value in an ItemStack turns a block or an item into its Item, so count also
		// accepts Blocks constants.
		Item item = new ItemStack(like).m_41720_();
		// Sums the counts of every stack of that item in the inventory's items list; an item that
		// is absent gives 0.
		return player().m_150109_().items.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	private static ThePumpkinChallengeModVariables.PlayerVariables vars() {
		// Gives null when the capability is absent, so a later field access would throw.
		return player().getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** useon on the block under a spot 5 blocks east of the player (within 20, outside the gateway's 3.1). */
	private static String useOnNearby() {
		// The player's coordinates are cut to int and y is fixed at 63, so the player must stand
		// at y 64. A player at 0.5, 64, 0.5 gives "useon 5 63 0".
		return run("useon " + ((int) player().m_20185_() + 5) + " 63 " + (int) player().m_20189_(), "entities");
	}

	private static String dimension() {
		return player().m_9236_().m_46472_().m_135782_().toString();
	}

	@Test
	@Order(1)
	void pumpkinMedallionGivesTheMedallionOfTheTierAndStartsTierOne() {
		vars().PumpkinTier = 0;
		hold("pumpkin_medallion");
		run("use");
		// Right after use, the medallion is gone and the copper one has not arrived yet.
		assertEquals(0, count(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get()));
		assertEquals(0, count(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get()));
		// The copper medallion and tier 1 show up only after one tick.
		run("tick 1");
		assertEquals(1, count(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get()));
		assertEquals(1, vars().PumpkinTier);
	}

	@Test
	@Order(2)
	void sneakingUseGivesThePreviousCategorysMedallion() {
		hold("diamond_pumpkin_medallion");
		run("sneak on", "use", "sneak off", "tick 1");
		assertEquals(0, count(ThePumpkinChallengeModItems.DIAMOND_PUMPKIN_MEDALLION.get()));
		assertEquals(1, count(ThePumpkinChallengeModItems.GOLD_PUMPKIN_MEDALLION.get()));
	}

	@Test
	@Order(3)
	void medallionOnABlockTakesTheTributesAndOpensTheGateway() {
		hold("iron_pumpkin_medallion");
		// Survival makes the tributes count. Starting from two of each block, one left of each
		// after the gateway means each tribute costs one.
		run("/gamemode survival", "/give Player minecraft:iron_block 2", "/give Player minecraft:copper_block 2", "/give Player minecraft:pumpkin 2");
		String out = useOnNearby();
		assertTrue(out.contains("You've opened a §6Pumpkin Challenge") && out.contains("Iron Tier:"), out);
		// The gateway stands on the centre of the clicked column, one block above it, at y 64.
		assertTrue(out.contains("iron_pumpkin_gateway in minecraft:overworld at " + ((int) player().m_20185_() + 5) + ".50 64 "), out);
		assertEquals(1, count(Blocks.f_50075_));
		assertEquals(1, count(Blocks.f_152504_));
		assertEquals(1, count(Blocks.f_50133_));
		// A second use right away is refused while the medallion cools down.
		assertTrue(useOnNearby().contains("is cooling down"));
	}

	@Test
	@Order(4)
	void withoutTributesThePlayerReadsTheRefusal() {
		hold("gold_pumpkin_medallion");
		run("/gamemode survival");
		String out = useOnNearby();
		assertTrue(out.contains("You don's have the tributes needed"), out);
		assertFalse(out.contains("gold_pumpkin_gateway"), out);
	}

	@Test
	@Order(5)
	void inCreativeNoTributeIsNeeded() {
		hold("copper_pumpkin_medallion");
		// The output of the game-mode change is joined with the use's output. Survival is restored
		// straight after so later tests see tributes counted again.
		String out = run("/gamemode creative") + useOnNearby();
		run("/gamemode survival");
		assertTrue(out.contains("copper_pumpkin_gateway"), out);
	}

	@Test
	@Order(6)
	void withAllFiveArenasTakenTheGatewayTakesNobody() {
		// Tier 1 meets the copper gateway. op lets the /PumpkinChallenge lines mark all five
		// copper arenas taken.
		vars().PumpkinTier = 1;
		run("op");
		for (int i = 1; i <= 5; i++)
			run("/PumpkinChallenge copper " + i + " set true");
		run("/summon the_pumpkin_challenge:copper_pumpkin_gateway ~ ~ ~", "tick 400");
		// The arenas are freed before the assertion, so test 7 finds them free even if this one
		// fails.
		for (int i = 1; i <= 5; i++)
			run("/PumpkinChallenge copper " + i + " set false");
		assertEquals("minecraft:overworld", dimension());
	}

	@Test
	@Order(7)
	void theGatewayTakesPlayersOfEnoughTierToTheirArena() {
		// Tier 0 is below the copper gateway's tier, so the first gateway has to refuse the
		// player.
		vars().PumpkinTier = 0;
		double y = player().m_20186_();
		run("op", "/summon the_pumpkin_challenge:copper_pumpkin_gateway ~ ~ ~", "tick 400", "tick 1");
		assertEquals("minecraft:overworld", dimension());
		assertTrue(player().m_20186_() > y, "a player below the gateway's tier is pushed up");
		run("tick 40");
		vars().PumpkinTier = 1;
		run("/summon the_pumpkin_challenge:copper_pumpkin_gateway ~ ~ ~", "tick 400");
		String out = run("tick 2", "entities");
		assertEquals("the_pumpkin_challenge:pumpkin_realm", dimension());
		// Arrival puts the player at 719, 720, and the tier challenger at 720.50 160 720.50.
		assertEquals(719, player().m_20185_());
		assertEquals(720, player().m_20189_());
		assertTrue(out.contains("copper arena 1 is now on use") && out.contains("tier_challenger in the_pumpkin_challenge:pumpkin_realm at 720.50 160 720.50"), out);
		// The world's map variables have CopperArena0 set after the arrival.
		assertTrue(ThePumpkinChallengeModVariables.MapVariables.get(player().m_9236_()).CopperArena0);
	}

	@Test
	@Order(8)
	void theIronGatewayProcedurePushesUpAPlayerBelowTierTwo() {
		vars().PumpkinTier = 1;
		// The gateway is never added to the world; the procedure only gets its persistent data,
		// with IA set to 399, and the position passed in.
		IronPumpkinGatewayEntity gateway = new IronPumpkinGatewayEntity(ThePumpkinChallengeModEntities.IRON_PUMPKIN_GATEWAY.get(), player().m_9236_());
		gateway.getPersistentData().m_128347_("IA", 399);
		// the player stands on the burst ring's point one block east of the gateway
		IronPumpkinGatewayTPProcedure.execute(player().m_9236_(), player().m_20185_() - 1, player().m_20186_(), player().m_20189_(), gateway);
		// The push is checked as the value f_82480_ of the player's m_20184_() being exactly 0.5.
		assertEquals(0.5, player().m_20184_().f_82480_);
	}
}
