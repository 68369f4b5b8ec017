/*
 * GeckoLib model for IronPumpkinReaperEntity. It uses the pumpkin_reaper animation and geometry
 * that the copper and base reaper models also point to, and varies only the texture.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinReaperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronPumpkinReaperModel extends GeoModel<IronPumpkinReaperEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronPumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronPumpkinReaperEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronPumpkinReaperEntity entity) {
		// The texture file comes from entity.getTexture() at call time. For example, a value of
		// "abc" gives the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
