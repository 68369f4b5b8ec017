package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinBossSummonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the gold boss-summon gateway with the small gateway model and a gold texture.
 */
public class GoldPumpkinBossSummonRenderer extends MobRenderer<GoldPumpkinBossSummonEntity, ModelPumpkingGateway<GoldPumpkinBossSummonEntity>> {
	/**
	 * The model is baked from ModelPumpkingGateway.LAYER_LOCATION, so that layer must be known to
	 * the context when this renderer is built.
	 */
	public GoldPumpkinBossSummonRenderer(EntityRendererProvider.Context context) {
		// No shadow, as for the Copper and Iron twins.
		super(context, new ModelPumpkingGateway(context.m_174023_(ModelPumpkingGateway.LAYER_LOCATION)), 0.0f);
	}

	/**
	 * Gold texture; the entity argument is not read, so every instance looks alike.
	 */
	public ResourceLocation m_5478_(GoldPumpkinBossSummonEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge:textures/entities/pumpkin_gateway_gold.png");
	}
}
