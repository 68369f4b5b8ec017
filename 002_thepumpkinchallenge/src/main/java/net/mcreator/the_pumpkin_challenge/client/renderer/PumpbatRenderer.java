package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.PumpbatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The pumpbat. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class PumpbatRenderer extends GeoEntityRenderer<PumpbatEntity> {
	public PumpbatRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PumpbatModel());
		// Assigned after super(), so 0.3f replaces the constructor's value; the same value as the
		// lost soul and the maskling.
		this.f_114477_ = 0.3f;
	}
}
