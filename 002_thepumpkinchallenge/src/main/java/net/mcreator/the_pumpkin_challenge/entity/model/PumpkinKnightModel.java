/*
 * Supplies the GeckoLib model for a PumpkinKnightEntity by returning three ResourceLocations: the
 * pumpkin_knight geometry, the pumpkin_knight animation, and a texture named by the entity.
 */
package net.mcreator.the_pumpkin_challenge.entity.model;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinKnightEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PumpkinKnightModel extends GeoModel<PumpkinKnightEntity> {
	@Override
	public ResourceLocation getAnimationResource(PumpkinKnightEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "animations/pumpkin_knight.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PumpkinKnightEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge", "geo/pumpkin_knight.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PumpkinKnightEntity entity) {
		// The ".png" suffix is added here, so getTexture gives only the bare name: "k" becomes
		// textures/entities/k.png.
		return new ResourceLocation("the_pumpkin_challenge", "textures/entities/" + entity.getTexture() + ".png");
	}
}
