/*
 * Tells GeckoLib which geometry, animation and texture to use for a ScarecrowEntity: the first two
 * are the fixed scarecrow files and the third comes from the entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.ScarecrowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScarecrowModel extends GeoModel<ScarecrowEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScarecrowEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/scarecrow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScarecrowEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/scarecrow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScarecrowEntity entity) {
		// Texture files must sit under textures/entities in the mod's assets, named after
		// getTexture's result.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
