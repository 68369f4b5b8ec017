/*
 * During client setup, pairs the merchant menu type with its screen constructor, so that opening
 * that menu shows the matching screen.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.client.gui.WildMerchScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePumpkinChallengeModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves this onto the main thread, because setup events run in parallel with
		// other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ThePumpkinChallengeModMenus.WILD_MERCH.get(), WildMerchScreen::new);
		});
	}
}
