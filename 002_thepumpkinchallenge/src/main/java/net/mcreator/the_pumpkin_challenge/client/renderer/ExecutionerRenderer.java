package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.ExecutionerEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.ExecutionerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The executioner. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class ExecutionerRenderer extends GeoEntityRenderer<ExecutionerEntity> {
	public ExecutionerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ExecutionerModel());
		// Assigned after super(), so 0.7f replaces whatever the GeckoLib constructor left; each
		// renderer gets its own new model.
		this.f_114477_ = 0.7f;
	}
}
