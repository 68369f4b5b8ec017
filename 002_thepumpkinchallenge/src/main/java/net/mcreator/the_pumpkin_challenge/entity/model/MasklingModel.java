/*
 * Resolves the GeckoLib asset locations for a MasklingEntity, where the maskling geometry and
 * animation paths are constant and the texture path is built from the entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.MasklingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MasklingModel extends GeoModel<MasklingEntity> {
	@Override
	public ResourceLocation getAnimationResource(MasklingEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/maskling.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MasklingEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/maskling.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MasklingEntity entity) {
		// If getTexture returns "a", the result is the_pumpkin_challenge:textures/entities/a.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
