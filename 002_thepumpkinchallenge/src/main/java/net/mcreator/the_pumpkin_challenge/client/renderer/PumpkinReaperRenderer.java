package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpkinReaperModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpkin reaper. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpkinReaperRenderer extends GeoEntityRenderer<PumpkinReaperEntity> {
	public PumpkinReaperRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpkinReaperModel());
		// Assigned after super(), so 0.5f replaces the constructor's value; the boss variant of
		// this mob uses 0.8f.
		this.f_114477_ = 0.5f;
	}
}
