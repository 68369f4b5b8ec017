/*
 * Registers one creative tab, the_pumpkin_challenge:pumpkin_challenge, when the mod bus fires the
 * tab registration event. The builder chain sets the tab's title from a Component made from a
 * language key, its icon from a supplier that makes a fresh pumpkin medallion stack, and a
 * contents callback. Both the icon supplier and the callback read items from
 * ThePumpkinChallengeModItems through get(). They are passed as lambdas, so these lookups happen
 * when Forge invokes them, not while the tab is being registered.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThePumpkinChallengeModTabs {
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		// The icon supplier builds a new ItemStack of the pumpkin medallion on each call, so
		// nothing holds an item reference before the supplier runs.
		event.registerCreativeModeTab(new ResourceLocation("the_pumpkin_challenge", "pumpkin_challenge"), builder -> builder.m_257941_(Component.m_237115_("item_group.the_pumpkin_challenge.pumpkin_challenge"))

				.m_257737_(() -> new ItemStack(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get())).m_257501_((parameters, tabData) -> {
					// Items appear in the tab in the order of these calls. The gold and diamond
					// medallions and the three projectile items registered in
					// ThePumpkinChallengeModItems are not added here. The parameters argument is
					// not used.
					tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_MEDALLION.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_TREASURE_BAG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_TREASURE_BAG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_CLOTH.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_CHESTPLATE.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_LEGGINGS.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.ECTOPLASM.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.SOUL_TALISMAN.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_REAPER_SCYTHE.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_BLADE.get());
					// Spawn eggs are listed with the copper egg before the iron egg for each mob,
					// following their declaration order in ThePumpkinChallengeModItems.
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_GATEWAY_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_GATEWAY_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_SUMMONER_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_SUMMONER_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_BOSS_SUMMON_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_BOSS_SUMMON_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_EXIT_GATEWAY_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_EXIT_GATEWAY_SPAWN_EGG.get());
					// Both disc items sit between the gateway eggs and the mob eggs, as in the
					// declaration order.
					tabData.m_246326_(ThePumpkinChallengeModItems.BATTLE_THEM_DISC.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.BOSS_THEME_DISC.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_REAPER_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_REAPER_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_DARK_MAGE_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_DARK_MAGE_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_SOUL_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_SOUL_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_SOUL_CHARGER_BOSS_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_SOUL_CHARGER_BOSS_SPAWN_EGG.get());
					tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_REAPER_BOSS_SPAWN_EGG.get());
					// The iron reaper boss egg is declared last in ThePumpkinChallengeModItems but
					// is listed here right after its copper counterpart, so moving fields there
					// does not change this order.
					tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_REAPER_BOSS_SPAWN_EGG.get());
				}));
	}
}
