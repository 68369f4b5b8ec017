/*
 * Registers baked-model layer definitions on the client, through the mod bus. Each model class
 * pairs its LAYER_LOCATION with its createBodyLayer factory, so renderers and armour code can
 * later bake that layer by location alone.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingSummoningRing;
import net.mcreator.the_pumpkin_challenge.client.model.Modelexecutioner_armor;
import net.mcreator.the_pumpkin_challenge.client.model.Modelpumpkin_hunter_hat;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ThePumpkinChallengeModModels {
	// The layer definitions collected by this event are what the game later bakes into models.
	// Baking a layer location that was never registered here fails, so any new model class needs
	// its own line in this method.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelexecutioner_armor.LAYER_LOCATION, Modelexecutioner_armor::createBodyLayer);
		event.registerLayerDefinition(ModelPumpkingGateway.LAYER_LOCATION, ModelPumpkingGateway::createBodyLayer);
		event.registerLayerDefinition(ModelPumpkingSummoningRing.LAYER_LOCATION, ModelPumpkingSummoningRing::createBodyLayer);
		event.registerLayerDefinition(Modelpumpkin_hunter_hat.LAYER_LOCATION, Modelpumpkin_hunter_hat::createBodyLayer);
		event.registerLayerDefinition(ModelBigPumpkingGateway.LAYER_LOCATION, ModelBigPumpkingGateway::createBodyLayer);
	}
}
