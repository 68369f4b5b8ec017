/*
 * GeckoLib model for PumpkinReaperBossEntity. The pumpkin_reaper_boss animation and geometry it
 * names are also used by the copper and iron boss models.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpkinReaperBossModel extends GeoModel<PumpkinReaperBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(PumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_reaper_boss.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpkinReaperBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_reaper_boss.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PumpkinReaperBossEntity entity) {
		// The texture path is rebuilt from entity.getTexture() on each call. For example, "abc"
		// resolves to the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
