/*
 * GeckoLib model for IronDarkMageEntity that shares the dark_mage animation and geometry with the
 * base and copper dark mage models, and takes its texture from the entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.IronDarkMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronDarkMageModel extends GeoModel<IronDarkMageEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronDarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/dark_mage.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronDarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/dark_mage.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronDarkMageEntity entity) {
		// The path follows whatever getTexture() returns at call time. For example, "abc" gives
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
