/*
 * GeckoLib model for SoulChargerBossEntity. Its soul_charger animation and geometry are also
 * loaded by the copper and iron charger boss models.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulChargerBossModel extends GeoModel<SoulChargerBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(SoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/soul_charger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoulChargerBossEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/soul_charger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoulChargerBossEntity entity) {
		// The texture name is read from entity.getTexture() per call. For example, "abc" yields
		// the_pumpkin_challenge:textures/entities/abc.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
