/*
 * GeckoLib model for DarkMageEntity. Its dark_mage animation and geometry files are the ones the
 * copper and iron dark mage models also load.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.DarkMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DarkMageModel extends GeoModel<DarkMageEntity> {
	@Override
	public ResourceLocation getAnimationResource(DarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/dark_mage.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/dark_mage.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DarkMageEntity entity) {
		// The texture is picked per call from entity.getTexture(). For example, "abc" resolves to
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
