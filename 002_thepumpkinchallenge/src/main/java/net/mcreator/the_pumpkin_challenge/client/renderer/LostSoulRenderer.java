package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.LostSoulModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The lost soul. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class LostSoulRenderer extends GeoEntityRenderer<LostSoulEntity> {
	public LostSoulRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LostSoulModel());
		// Assigned after super(), so 0.3f replaces the constructor's value; the same value as the
		// maskling and the pumpbat.
		this.f_114477_ = 0.3f;
	}
}
