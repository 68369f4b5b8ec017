package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.mcreator.the_pumpkin_challenge.entity.model.WildMerchantModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The wild merchant. GeckoLib draws it from its GeoModel, which names the geometry, the animations and the
 * texture (the entity's getTexture()).
 */
public class WildMerchantRenderer extends GeoEntityRenderer<WildMerchantEntity> {
	public WildMerchantRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WildMerchantModel());
		// Assigned after super(), so 0.5f replaces whatever the GeckoLib constructor left; each
		// renderer gets its own new model.
		this.f_114477_ = 0.5f;
	}
}
