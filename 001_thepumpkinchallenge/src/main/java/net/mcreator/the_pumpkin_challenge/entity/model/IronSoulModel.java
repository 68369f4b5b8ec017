/*
 * GeckoLib model for IronSoulEntity that loads the same soul animation and geometry as
 * CopperSoulModel and SoulModel, with the texture picked per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.IronSoulEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronSoulModel extends GeoModel<IronSoulEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronSoulEntity entity) {
		// The texture name is whatever the entity returns now. For example, "abc" gives
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
