package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.SoulChargerBossModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The soul charger boss. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class SoulChargerBossRenderer extends GeoEntityRenderer<SoulChargerBossEntity> {
	public SoulChargerBossRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SoulChargerBossModel());
		// Assigned after super(), so 1.0f replaces the constructor's value; this is the largest
		// value among these GeckoLib renderers.
		this.f_114477_ = 1.0f;
	}
}
