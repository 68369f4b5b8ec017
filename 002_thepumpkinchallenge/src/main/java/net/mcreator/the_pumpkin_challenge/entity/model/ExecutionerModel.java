/*
 * Supplies GeckoLib with the fixed executioner geometry and animation files for an
 * ExecutionerEntity and a texture chosen per entity, each as a ResourceLocation in the
 * the_pumpkin_challenge namespace.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.ExecutionerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ExecutionerModel extends GeoModel<ExecutionerEntity> {
	@Override
	public ResourceLocation getAnimationResource(ExecutionerEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/executioner.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ExecutionerEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/executioner.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ExecutionerEntity entity) {
		// String concatenation turns a null getTexture result into "null", giving
		// textures/entities/null.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
