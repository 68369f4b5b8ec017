/*
 * Connects TheShreakerEntity to its GeckoLib assets, using the the_skreeaker geometry and
 * animation files and a texture chosen through the entity's getTexture method.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheShreakerModel extends GeoModel<TheShreakerEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheShreakerEntity entity) {
		// This path and the geometry path use the same the_skreeaker base name, and the texture is
		// named separately by the entity.
		return new ResourceLocation("the_pumpkin_challenge", "animations/the_skreeaker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheShreakerEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/the_skreeaker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheShreakerEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
