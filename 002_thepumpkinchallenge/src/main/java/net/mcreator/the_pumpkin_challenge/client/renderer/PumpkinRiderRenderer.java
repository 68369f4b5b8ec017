package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinRiderEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpkinRiderModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpkin rider. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpkinRiderRenderer extends GeoEntityRenderer<PumpkinRiderEntity> {
	public PumpkinRiderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpkinRiderModel());
		// Assigned after super(), so 0.8f replaces whatever the GeckoLib constructor left; the
		// same value as the reaper boss.
		this.f_114477_ = 0.8f;
	}
}
