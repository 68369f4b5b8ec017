/*
 * GeckoLib model for PumpkinReaperEntity. It uses the pumpkin_reaper animation and geometry shared
 * with the copper and iron reaper models.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpkinReaperModel extends GeoModel<PumpkinReaperEntity> {
	@Override
	public ResourceLocation getAnimationResource(PumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PumpkinReaperEntity entity) {
		// The texture comes from the entity each time it is asked for. For example, "abc" maps to
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
