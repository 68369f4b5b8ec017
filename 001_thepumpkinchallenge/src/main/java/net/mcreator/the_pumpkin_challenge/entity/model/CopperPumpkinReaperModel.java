/*
 * GeckoLib model for CopperPumpkinReaperEntity, using the pumpkin_reaper animation and geometry
 * files that the iron and base reaper models also load. The texture is chosen per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinReaperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CopperPumpkinReaperModel extends GeoModel<CopperPumpkinReaperEntity> {
	@Override
	public ResourceLocation getAnimationResource(CopperPumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CopperPumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CopperPumpkinReaperEntity entity) {
		// The texture path is built from entity.getTexture() on each call. For example, "abc" maps
		// to the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
