package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinExitGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the gold exit gateway with the big gateway model and the texture every exit gateway shares.
 */
public class GoldPumpkinExitGatewayRenderer extends MobRenderer<GoldPumpkinExitGatewayEntity, ModelBigPumpkingGateway<GoldPumpkinExitGatewayEntity>> {
	/**
	 * Baked from the big gateway's LAYER_LOCATION, the same layer GoldPumpkinGatewayRenderer uses.
	 */
	public GoldPumpkinExitGatewayRenderer(EntityRendererProvider.Context context) {
		// No shadow, as for the Copper and Iron twins.
		super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
	}

	/**
	 * No gold suffix: unlike GoldPumpkinGatewayRenderer, this shares the plain big gateway
	 * texture, whatever the entity.
	 */
	public ResourceLocation m_5478_(GoldPumpkinExitGatewayEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway.png");
	}
}
