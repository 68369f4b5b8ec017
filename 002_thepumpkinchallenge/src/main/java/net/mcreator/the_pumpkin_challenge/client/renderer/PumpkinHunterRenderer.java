package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpkinHunterModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpkin hunter. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpkinHunterRenderer extends GeoEntityRenderer<PumpkinHunterEntity> {
	public PumpkinHunterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpkinHunterModel());
		// Assigned after super(), so 0.5f replaces whatever the GeckoLib constructor left; each
		// renderer gets its own new model.
		this.f_114477_ = 0.5f;
	}
}
