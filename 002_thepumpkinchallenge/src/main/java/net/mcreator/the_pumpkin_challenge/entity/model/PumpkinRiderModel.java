/*
 * Names the GeckoLib assets for a PumpkinRiderEntity, with geometry and animation from fixed
 * pumpkin_rider files and the texture looked up under textures/entities by a string the entity
 * supplies.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinRiderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpkinRiderModel extends GeoModel<PumpkinRiderEntity> {
	@Override
	public ResourceLocation getAnimationResource(PumpkinRiderEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_rider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpkinRiderEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_rider.geo.json");
	}

	/**
	 * The path is taken from the entity passed in, so two riders can show different textures.
	 */
	@Override
	public ResourceLocation getTextureResource(PumpkinRiderEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
