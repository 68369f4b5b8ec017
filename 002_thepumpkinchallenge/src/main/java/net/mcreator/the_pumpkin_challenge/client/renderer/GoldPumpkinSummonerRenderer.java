package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingSummoningRing;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinSummonerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the gold summoner with the summoning ring model and a gold texture.
 */
public class GoldPumpkinSummonerRenderer extends MobRenderer<GoldPumpkinSummonerEntity, ModelPumpkingSummoningRing<GoldPumpkinSummonerEntity>> {
	/**
	 * Baked from the summoning ring's own LAYER_LOCATION; it must match the layer that model class
	 * defines.
	 */
	public GoldPumpkinSummonerRenderer(EntityRendererProvider.Context context) {
		// No shadow, as for the Copper and Iron twins.
		super(context, new ModelPumpkingSummoningRing(context.m_174023_(ModelPumpkingSummoningRing.LAYER_LOCATION)), 0.0f);
	}

	/**
	 * Gold ring texture; the entity is not read, so every summoner of this kind looks the same.
	 */
	public ResourceLocation m_5478_(GoldPumpkinSummonerEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge:textures/entities/pumpkin_summoning_ring_gold.png");
	}
}
