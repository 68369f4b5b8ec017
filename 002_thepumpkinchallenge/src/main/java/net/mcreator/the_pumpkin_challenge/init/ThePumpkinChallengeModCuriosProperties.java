/*
 * A client-only MOD bus hook for client setup, where clientLoad queues an empty task and so
 * registers nothing.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePumpkinChallengeModCuriosProperties {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The enqueued lambda runs on the main client thread after parallel setup.
		event.enqueueWork(() -> {
		});
	}
}
