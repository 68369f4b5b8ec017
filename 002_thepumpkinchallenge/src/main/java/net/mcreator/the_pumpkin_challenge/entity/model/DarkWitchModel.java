/*
 * Tells GeckoLib where to find the geometry, animation and texture for a DarkWitchEntity, all
 * under the the_pumpkin_challenge namespace, with geometry and animation taken from the fixed
 * dark_mage files.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.DarkWitchEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DarkWitchModel extends GeoModel<DarkWitchEntity> {
	@Override
	public ResourceLocation getAnimationResource(DarkWitchEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/dark_mage.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DarkWitchEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/dark_mage.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DarkWitchEntity entity) {
		// The texture path comes from the entity's getTexture value, so "w" gives
		// the_pumpkin_challenge:textures/entities/w.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
