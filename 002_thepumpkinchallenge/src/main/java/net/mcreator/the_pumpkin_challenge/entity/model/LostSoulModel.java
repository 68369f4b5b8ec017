/*
 * Maps a LostSoulEntity to GeckoLib assets: the soul geometry and soul animation files, which
 * every instance shares, and a texture picked per instance.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LostSoulModel extends GeoModel<LostSoulEntity> {
	@Override
	public ResourceLocation getAnimationResource(LostSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LostSoulEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LostSoulEntity entity) {
		// A new ResourceLocation is built on every call from whatever getTexture returns at that
		// moment, so a changed value shows up on the next lookup.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
