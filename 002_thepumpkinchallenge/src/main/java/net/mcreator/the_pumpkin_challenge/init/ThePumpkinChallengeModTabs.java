/*
 * Builds the mod's single creative tab: its title comes from a translation key, its icon is the
 * pumpkin medallion, and a contents lambda lists every item in a fixed order. The builder is
 * registered through a deferred register, so the tab and the item holders it reads resolve only
 * after registration has run.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModTabs {
	/**
	 * This is the registry key for creative tabs; entries land in the the_pumpkin_challenge
	 * namespace, so this tab's id ends in pumpkin_challenge.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_pumpkin_challenge");
	/**
	 * The icon and contents lambdas are stored rather than run while building, so they can call
	 * get on item holders that are filled in later. The trailing call turns the finished builder
	 * into the tab.
	 */
	public static final RegistryObject<CreativeModeTab> PUMPKIN_CHALLENGE = REGISTRY.register("pumpkin_challenge",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_pumpkin_challenge.pumpkin_challenge")).m_257737_(() -> new ItemStack(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get())).m_257501_((parameters, tabData) -> {
				// Items show in the tab in the order they are added here, so reordering these
				// lines reorders the tab. The parameters argument is ignored, so the list is the
				// same in every context.
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_MEDALLION.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.GOLD_PUMPKIN_MEDALLION.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_TREASURE_BAG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.IRON_TREASURE_BAG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.GOLD_TREASURE_BAG.get());
				// The corn block is added in its item form, the one a player holds and places.
				tabData.m_246326_(ThePumpkinChallengeModBlocks.CORN_SAC.get().m_5456_());
				tabData.m_246326_(ThePumpkinChallengeModItems.ECTOPLASM.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_CLOTH.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.CORN_KERNEL.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.CORN.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.ROTTEN_CORN_KERNELS.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.ROTTEN_CORN.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_REAPER_SCYTHE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.MASKLING_KNIFE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_BLADE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.EXECUTIONER_AXE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.HUNTER_CROSSBOW.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_CHESTPLATE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SHADOW_LEGGINGS.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_HELMET.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_CHESTPLATE.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_LEGGINGS.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_BOOTS.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SOUL_TALISMAN.get());
				// From here on, spawn eggs are mixed with the two music discs, which sit at their
				// listed slots rather than in a separate group.
				tabData.m_246326_(ThePumpkinChallengeModItems.WILD_MERCHANT_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.LOST_SOUL_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_REAPER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.DARK_WITCH_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.MASKLING_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_KNIGHT_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPBAT_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SCARECROW_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.EXECUTIONER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.BATTLE_THEM_DISC.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.SOUL_CHARGER_BOSS_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_REAPER_BOSS_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_RIDER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.THE_SHREAKER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.BOSS_THEME_DISC.get());
				// The summoner, boss-summon and gateway eggs come as copper, iron and gold
				// triples, matching the medallion and treasure bag tiers above.
				tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_SUMMONER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_SUMMONER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.GOLD_PUMPKIN_SUMMONER_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_BOSS_SUMMON_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_BOSS_SUMMON_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.GOLD_PUMPKIN_BOSS_SUMMON_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.COPPER_PUMPKIN_GATEWAY_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.IRON_PUMPKIN_GATEWAY_SPAWN_EGG.get());
				tabData.m_246326_(ThePumpkinChallengeModItems.GOLD_PUMPKIN_GATEWAY_SPAWN_EGG.get());
				// The hunter hat is added last, after all the spawn eggs, so it appears at the end
				// of the tab instead of beside the other armor.
				tabData.m_246326_(ThePumpkinChallengeModItems.PUMPKIN_HUNTER_HAT_HELMET.get());
			}).m_257652_());
}
