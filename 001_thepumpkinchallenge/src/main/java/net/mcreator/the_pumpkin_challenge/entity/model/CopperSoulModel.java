/*
 * GeckoLib model for CopperSoulEntity that reuses the soul animation and geometry files of
 * IronSoulModel and SoulModel, choosing only its texture per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.CopperSoulEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CopperSoulModel extends GeoModel<CopperSoulEntity> {
	@Override
	public ResourceLocation getAnimationResource(CopperSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CopperSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CopperSoulEntity entity) {
		// The texture name is taken from the entity each time. For example, "abc" becomes
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
