/*
 * GeckoLib model that gives CopperDarkMageEntity the same dark_mage animation and geometry files
 * that DarkMageModel and IronDarkMageModel use, with only the texture chosen per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.CopperDarkMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CopperDarkMageModel extends GeoModel<CopperDarkMageEntity> {
	@Override
	public ResourceLocation getAnimationResource(CopperDarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/dark_mage.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CopperDarkMageEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/dark_mage.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CopperDarkMageEntity entity) {
		// The texture name comes from the entity on each lookup. For example, a getTexture()
		// result of "abc" resolves to the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
