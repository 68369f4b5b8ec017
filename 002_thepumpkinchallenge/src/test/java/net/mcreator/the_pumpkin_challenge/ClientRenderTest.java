/*
 * Checks client rendering through ClientRender, which returns what was drawn as text lines, and
 * through the session's render, interact and screen commands. One test walks every entity type in
 * the mod's namespace. The others spawn a wild merchant and read its animation controller and its
 * shop screen.
 */
package net.mcreator.the_pumpkin_challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import standin.client.ClientRender;

/** The client side: every entity type renders, a GeckoLib controller plays what a procedure asked for, the shop screen opens. */
class ClientRenderTest extends HostSession {
	static final String MOD = "the_pumpkin_challenge:";

	/** The newest merchant. */
	static WildMerchantEntity merchant() {
		// reduce keeps the last live match in iteration order; orElseThrow fails the test when
		// there is none.
		return host.server().m_129783_().m_8583_().stream().filter(e -> e instanceof WildMerchantEntity && !e.m_213877_()).map(WildMerchantEntity.class::cast).reduce((a, b) -> b).orElseThrow();
	}

	@Test
	void everyRegisteredEntityTypeGetsARendererWhoseTextureAndModelResolve() {
		int n = 0;
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			if (!id.m_135827_().equals("the_pumpkin_challenge"))
				continue;
			n++;
			Entity e = ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(host.server().m_129783_());
			List<String> drawn = ClientRender.render(e);
			String all = String.join("\n", drawn);
			assertTrue(drawn.get(0).startsWith("render " + id + " "), all);
			assertTrue(drawn.get(1).startsWith("  texture "), all);
			assertTrue(drawn.stream().anyMatch(l -> l.startsWith("  draws ")), all);
			assertTrue(drawn.stream().noneMatch(l -> l.contains("ERROR")), all);
		}
		// The mod's entity type count; adding or removing a type must change it.
		assertEquals(38, n);
	}

	@Test
	void aGeckoLibMobPlaysTheAnimationItsSpawnProcedureSet() {
		// The spawn egg is used on the farmland placed at 4 64 4.
		run("/setblock 4 64 4 minecraft:farmland", "/give Player " + MOD + "wild_merchant_spawn_egg", "useon 4 64 4", "tick 1");
		// the controllers move on as the client draws the mob frame after frame
		String drawn = run("render " + merchant().m_19879_(), "tick 10", "render " + merchant().m_19879_());
		assertTrue(drawn.contains("controller procedure: plays spawn (once)"), drawn);
		assertTrue(drawn.contains("geo " + MOD + "geo/wild_merchant.geo.json"), drawn);
	}

	@Test
	void theShopScreenOpensForThePlayerAndShowsItsButtons() {
		run("/summon " + MOD + "wild_merchant 2 64 2");
		String opened = run("interact " + merchant().m_19879_(), "screen");
		assertTrue(opened.contains("[client] screen WildMerchScreen opened"), opened);
		assertTrue(opened.contains("screen WildMerchScreen \"Wild Merchant\""), opened);
		// Buttons are matched by index: 0 is skip, 1 is next, and 5 only has to blit something.
		for (String button : new String[] {"0: blit " + MOD + "textures/screens/atlas/imagebutton_wild_merchant_button_skip_off.png", "1: blit " + MOD
				+ "textures/screens/atlas/imagebutton_wild_merchant_button_next_off.png", "5: blit"})
			assertTrue(opened.contains("  button " + button), opened);
	}
}
