/*
 * Gives GeckoLib the pumpbat geometry, the pumpbat animation and an entity-dependent texture for
 * each PumpbatEntity, all inside the the_pumpkin_challenge namespace.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpbatModel extends GeoModel<PumpbatEntity> {
	@Override
	public ResourceLocation getAnimationResource(PumpbatEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpbat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpbatEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpbat.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PumpbatEntity entity) {
		// ResourceLocation rejects path characters outside its allowed set, so getTexture must
		// return a name made of such characters or construction throws.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
