/*
 * GeckoLib model for CopperPumpkinReaperBossEntity. It points at the pumpkin_reaper_boss animation
 * and geometry files shared with the iron and base boss models, and picks the texture per entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinReaperBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CopperPumpkinReaperBossModel extends GeoModel<CopperPumpkinReaperBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(CopperPumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper_boss.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CopperPumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper_boss.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CopperPumpkinReaperBossEntity entity) {
		// The file name is whatever entity.getTexture() returns when it is called. For example,
		// "abc" gives the_pumpkin_challenge:textures/entities/abc.png, so the texture can change
		// without touching this model.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
