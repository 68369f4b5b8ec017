package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.MasklingEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.MasklingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The maskling. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class MasklingRenderer extends GeoEntityRenderer<MasklingEntity> {
	public MasklingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MasklingModel());
		// Assigned after super(), so 0.3f replaces the constructor's value; the same value as the
		// lost soul and the pumpbat.
		this.f_114477_ = 0.3f;
	}
}
