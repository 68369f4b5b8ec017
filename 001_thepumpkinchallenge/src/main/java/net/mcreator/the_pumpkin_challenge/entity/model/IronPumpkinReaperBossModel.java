/*
 * GeckoLib model for IronPumpkinReaperBossEntity. It loads the pumpkin_reaper_boss animation and
 * geometry shared with the copper and base boss models, and the texture is chosen per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinReaperBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronPumpkinReaperBossModel extends GeoModel<IronPumpkinReaperBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronPumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper_boss.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronPumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper_boss.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronPumpkinReaperBossEntity entity) {
		// The texture name is read from the entity on every lookup. For example, "abc" maps to
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
