/*
 * GeckoLib model for CopperSoulChargerBossEntity. It loads the soul_charger animation and geometry
 * that the iron and base charger boss models share, so editing those files changes all three.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.CopperSoulChargerBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CopperSoulChargerBossModel extends GeoModel<CopperSoulChargerBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(CopperSoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul_charger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CopperSoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul_charger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CopperSoulChargerBossEntity entity) {
		// The texture comes from entity.getTexture() at each call. For example, a value of "abc"
		// yields the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
