/*
 * Drives the game through console lines and checks what comes back: corn planting, growth,
 * ripening and rot, the corn sac's two looks, the music discs against the item and sound
 * registries and sounds.json, the order of the creative tab, and every spawn egg. The helper block
 * reads a block back as bare id and state text. The helper hold fills hotbar slot 0 so the next
 * useon uses that stack. The helper top finds how tall the corn has grown, and repeatUntil repeats
 * a command until a block reads as wanted.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

/** Corn grows and rots, the corn sac picks its look, the discs, the creative tab and the spawn eggs, driven from the console. */
class CornDiscsTabEggsTest extends HostSession {
	/**
	 * Namespace with its colon, put in front of the mod's item and block ids so they match the
	 * text the block command prints.
	 */
	static final String MOD = "the_pumpkin_challenge:";

	static String block(int x, int y, int z) {
		// Trims the output and strips its "[block] x y z: " prefix, with [-\d]+ allowing negative
		// coordinates, so "[block] 0 65 0: minecraft:air" becomes "minecraft:air".
		return run("block " + x + " " + y + " " + z).trim().replaceFirst("^\\[block\\] [-\\d]+ [-\\d]+ [-\\d]+: ", "");
	}

	/** Puts n of the item in the player's hand (hotbar slot 0). */
	static void hold(String id, int n) {
		// Selects slot 0 first, so the stack set into the main hand lands in the slot that later
		// useon lines use.
		run("slot 0");
		player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), n));
	}

	/** Runs the line until the block there reads as wanted, at most n times; returns whether it did. */
	static boolean repeatUntil(String line, int n, int x, int y, int z, String wanted) {
		// The check comes before each run, so the line is never run if the block already reads as
		// wanted, and it is run at most n times.
		for (int i = 0; i < n && !block(x, y, z).equals(wanted); i++)
			run(line);
		return block(x, y, z).equals(wanted);
	}

	/**
	 * Starts at 65, one above the farmland at 64, and climbs while the block above is any
	 * corn_stalk state; rotten_corn_stalk does not match the prefix. Stalks at 65 and 66 give 66,
	 * and a lone stalk gives 65.
	 */
	static int top(int x, int z) {
		int y = 65;
		while (block(x, y + 1, z).startsWith(MOD + "corn_stalk"))
			y++;
		return y;
	}

	@Test
	void cornGrowsOnRandomTicksAndWithBoneMealUntilItRipens() {
		run("/setblock 0 64 0 minecraft:farmland");
		hold(MOD + "corn_stalk", 1);
		run("useon 0 64 0");
		// A freshly planted stalk reads state 0.
		assertEquals(MOD + "corn_stalk[blockstate=0]", block(0, 65, 0));
		// three growth steps at 3 in 4096 per tick, then the stalk above; the one below becomes body
		for (int i = 0; i < 800 && top(0, 0) == 65; i++)
			run("tick 50");
		assertEquals(66, top(0, 0));
		assertEquals(MOD + "corn_stalk[blockstate=4]", block(0, 65, 0));
		hold("minecraft:bone_meal", 64);
		// Bone meal always goes on the current top, re-read on each pass, until the top reads
		// state 3 or 60 uses have passed.
		for (int i = 0; i < 60 && !block(0, top(0, 0), 0).endsWith("=3]"); i++)
			run("useon 0 " + top(0, 0) + " 0");
		// a top that no longer grows taller ripens, and every stalk under it too
		int top = top(0, 0);
		assertEquals(MOD + "corn_stalk[blockstate=3]", block(0, top, 0));
		for (int y = 65; y < top; y++)
			assertEquals(MOD + "corn_stalk[blockstate=5]", block(0, y, 0));
		// Stalks from 65 to 68 make four.
		assertTrue(top <= 68, "at most four stalks: " + top);
	}

	@Test
	void aLoneStalkThatCannotGrowRotsAndTheRottenStalkNeedsItsFarmland() {
		// The pumpkin at 66 leaves the stalk no room to grow upward.
		run("/setblock 3 64 0 minecraft:farmland", "/setblock 3 65 0 " + MOD + "corn_stalk", "/setblock 3 66 0 minecraft:pumpkin");
		hold("minecraft:bone_meal", 64);
		assertTrue(repeatUntil("useon 3 65 0", 60, 3, 65, 0, MOD + "rotten_corn_stalk[blockstate=0]"));
		// One more tick shows the rotten stalk does not change again by itself.
		run("tick 1");
		assertEquals(MOD + "rotten_corn_stalk[blockstate=0]", block(3, 65, 0));
		// With its farmland replaced, the rotten stalk above turns to air.
		run("/setblock 3 64 0 minecraft:pumpkin");
		assertEquals("minecraft:air", block(3, 65, 0));
	}

	@Test
	void aPlacedCornSacPicksOneOfItsTwoLooks() {
		hold(MOD + "corn_sac", 20);
		String looks = "";
		for (int x = 0; x < 20; x++) {
			run("/setblock " + x + " 64 5 minecraft:farmland", "useon " + x + " 64 5");
			// Keeps only the blockstate digit; a block with no blockstate keeps its whole text and
			// fails the [01]{20} match below.
			looks += block(x, 65, 5).replaceAll(".*blockstate=(\\d).*", "$1");
		}
		// Passes only if all 20 placements read 0 or 1 and both looks appear at least once.
		assertTrue(looks.matches("[01]{20}") && looks.contains("0") && looks.contains("1"), looks);
	}

	@Test
	void theMusicDiscsAreRecordsOfTheirSounds() throws Exception {
		JsonObject sounds;
		// sounds.json is read from the classpath, where the mod's assets are packed.
		try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/assets/the_pumpkin_challenge/sounds.json"))) {
			sounds = JsonParser.parseReader(in).getAsJsonObject();
		}
		// Each pair gives a disc item id and the sound id it should play.
		for (String[] disc : new String[][] {{"battle_them_disc", "battle_ost"}, {"boss_theme_disc", "boss_ost"}}) {
			assertTrue(run("/give Player " + MOD + disc[0]).contains("Gave 1"));
			RecordItem record = (RecordItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD + disc[0]));
			// The record's sound must carry the mod's sound id, and it must be the same entry the
			// SOUND_EVENTS registry holds.
			assertEquals(new ResourceLocation(MOD + disc[1]), record.m_43051_().getLocation());
			assertEquals(record.m_43051_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MOD + disc[1])));
			assertTrue(sounds.has(disc[1]), disc[1]);
		}
	}

	@Test
	void theCreativeTabListsItsEntriesInOrderWithTheMedallionAsIcon() {
		// \R splits on any kind of line break.
		List<String> lines = Arrays.asList(run("tabs").split("\\R"));
		// The header must name the tab, its quoted title, the medallion as a one-item icon and a
		// count of 53.
		assertTrue(lines.get(0).matches("\\[tabs\\] " + MOD + "pumpkin_challenge \".*\" icon 1 " + MOD + "pumpkin_medallion, 53 items:"), lines.get(0));
		// Strips the per-line "[tabs]   1 " prefix and namespace, so a stack of any other count
		// keeps its prefix and fails the comparisons.
		List<String> items = lines.subList(1, lines.size()).stream().map(l -> l.replace("[tabs]   1 " + MOD, "")).toList();
		assertEquals(List.of("pumpkin_medallion", "copper_pumpkin_medallion", "iron_pumpkin_medallion"), items.subList(0, 3));
		// Each disc must sit directly after its own spawn egg.
		assertEquals(items.indexOf("executioner_spawn_egg") + 1, items.indexOf("battle_them_disc"));
		assertEquals(items.indexOf("the_shreaker_spawn_egg") + 1, items.indexOf("boss_theme_disc"));
		// Index 52 is the last of the 53 entries.
		assertEquals("pumpkin_hunter_hat_helmet", items.get(52));
	}

	@Test
	void eachSpawnEggSpawnsItsEntityWhereItIsUsed() {
		ServerLevel level = host.server().m_129783_();
		int x = 0;
		// Walks every item registry key and keeps only the ForgeSpawnEggItem entries.
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			if (!(ForgeRegistries.ITEMS.getValue(id) instanceof ForgeSpawnEggItem egg))
				continue;
			// Each egg gets its own farmland block, 3 blocks apart, and x also counts the eggs: 23
			// eggs end at 69.
			x += 3;
			run("/setblock " + x + " 64 -9 minecraft:farmland");
			hold(String.valueOf(ForgeRegistries.ITEMS.getKey(egg)), 1);
			run("useon " + x + " 64 -9");
			EntityType<?> type = egg.m_43228_(null);
			double at = x + 0.5;
			// The mob must stand on the clicked block's centre and top: for x = 3 that is 3.5, 65,
			// -8.5.
			assertTrue(level.m_8583_().stream().anyMatch((Entity e) -> e.m_6095_() == type && e.m_20185_() == at && e.m_20186_() == 65 && e.m_20189_() == -8.5), String.valueOf(ForgeRegistries.ITEMS.getKey(egg)));
		}
		assertEquals(23 * 3, x);
		// Removes the spawned mobs so they do not stay in the world that the class's other tests
		// share.
		run("/kill @e[type=!minecraft:player]", "tick 25");
	}
}
