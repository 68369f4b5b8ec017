/*
 * Points GeckoLib at the pumpkin_hunter geometry and animation files for a PumpkinHunterEntity,
 * and only the texture depends on the individual entity through its getTexture value.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpkinHunterModel extends GeoModel<PumpkinHunterEntity> {
	/**
	 * The entity argument is not used here, so every hunter shares one animation file.
	 */
	@Override
	public ResourceLocation getAnimationResource(PumpkinHunterEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_hunter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpkinHunterEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_hunter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PumpkinHunterEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
