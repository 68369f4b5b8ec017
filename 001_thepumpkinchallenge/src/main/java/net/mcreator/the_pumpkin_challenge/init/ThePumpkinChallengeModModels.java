/*
 * Client-only listener on the mod bus that supplies Forge with the geometry factories for three
 * entity models when layer definitions are registered.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingSummoningRing;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePumpkinChallengeModModels {
	/**
	 * Each call pairs a model's layer location with a method reference to its createBodyLayer
	 * factory, and Forge calls that factory later. A renderer that bakes one of these locations
	 * fails if its pair is missing here, so any new model needs a matching line.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelPumpkingGateway.LAYER_LOCATION, ModelPumpkingGateway::createBodyLayer);
		event.registerLayerDefinition(ModelPumpkingSummoningRing.LAYER_LOCATION, ModelPumpkingSummoningRing::createBodyLayer);
		event.registerLayerDefinition(ModelBigPumpkingGateway.LAYER_LOCATION, ModelBigPumpkingGateway::createBodyLayer);
	}
}
