/*
 * GeckoLib model for IronSoulChargerBossEntity, sharing the soul_charger animation and geometry
 * files with the copper and base charger boss models.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.IronSoulChargerBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronSoulChargerBossModel extends GeoModel<IronSoulChargerBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronSoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul_charger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronSoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul_charger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronSoulChargerBossEntity entity) {
		// The texture is resolved from entity.getTexture() on each call. For example, "abc"
		// becomes the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
