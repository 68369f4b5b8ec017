package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinKnightEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpkinKnightModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpkin knight. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpkinKnightRenderer extends GeoEntityRenderer<PumpkinKnightEntity> {
	public PumpkinKnightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpkinKnightModel());
		// Assigned after super(), so 0.6f replaces whatever the GeckoLib constructor left; each
		// renderer gets its own new model.
		this.f_114477_ = 0.6f;
	}
}
