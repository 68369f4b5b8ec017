/*
 * Provides GeckoLib with a WildMerchantEntity's asset locations: wild_merchant geometry and
 * animation files shared by all merchants, and a per-entity texture under textures/entities.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WildMerchantModel extends GeoModel<WildMerchantEntity> {
	@Override
	public ResourceLocation getAnimationResource(WildMerchantEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/wild_merchant.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WildMerchantEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/wild_merchant.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WildMerchantEntity entity) {
		// The path is built as directory, then the getTexture result, then ".png", so "m" yields
		// textures/entities/m.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
