package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.TheShreakerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The shreaker. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class TheShreakerRenderer extends GeoEntityRenderer<TheShreakerEntity> {
	public TheShreakerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheShreakerModel());
		// Assigned after super(), so 0.8f replaces whatever the GeckoLib constructor left; the
		// same value as the pumpkin rider.
		this.f_114477_ = 0.8f;
	}
}
