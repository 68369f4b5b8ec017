/*
 * GeckoLib model for SoulEntity, sharing the soul animation and geometry with the copper and iron
 * soul models.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.SoulEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulModel extends GeoModel<SoulEntity> {
	@Override
	public ResourceLocation getAnimationResource(SoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoulEntity entity) {
		// The texture follows entity.getTexture() at call time. For example, "abc" gives
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
