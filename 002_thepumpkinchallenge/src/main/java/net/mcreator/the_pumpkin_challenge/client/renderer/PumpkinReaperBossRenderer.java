package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpkinReaperBossModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpkin reaper boss. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpkinReaperBossRenderer extends GeoEntityRenderer<PumpkinReaperBossEntity> {
	public PumpkinReaperBossRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpkinReaperBossModel());
		// Assigned after super(), so 0.8f replaces the constructor's value; 0.3f higher than the
		// plain pumpkin reaper's 0.5f.
		this.f_114477_ = 0.8f;
	}
}
