package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the gold gateway with the big gateway model and a gold texture, as its Copper and Iron twins.
 */
public class GoldPumpkinGatewayRenderer extends MobRenderer<GoldPumpkinGatewayEntity, ModelBigPumpkingGateway<GoldPumpkinGatewayEntity>> {
	/**
	 * Same model layer as the exit gateway; only the texture below tells the two apart.
	 */
	public GoldPumpkinGatewayRenderer(EntityRendererProvider.Context context) {
		// No shadow, as for the Copper and Iron twins.
		super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
	}

	/**
	 * Gold texture for the big model; the entity argument is not read, so all instances look
	 * alike.
	 */
	public ResourceLocation m_5478_(GoldPumpkinGatewayEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway_gold.png");
	}
}
