/*
 * Draws IronPumpkinSummonerEntity with the ModelPumpkingSummoningRing shape and an iron ring
 * texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingSummoningRing;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinSummonerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronPumpkinSummonerRenderer extends MobRenderer<IronPumpkinSummonerEntity, ModelPumpkingSummoningRing<IronPumpkinSummonerEntity>> {
    public IronPumpkinSummonerRenderer(EntityRendererProvider.Context context) {
        // Builds the ring model from the part that context.m_174023_ yields for its
        // LAYER_LOCATION; a shadow radius of 0.0f casts no shadow.
        super(context, new ModelPumpkingSummoningRing(context.m_174023_(ModelPumpkingSummoningRing.LAYER_LOCATION)), 0.0f);
    }

    /**
     * The entity argument is unused, so every instance gets the same texture, built anew per call.
     */
    public ResourceLocation m_5478_(IronPumpkinSummonerEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/pumpkin_summoning_ring_iron.png");
    }
}
