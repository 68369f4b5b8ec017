package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.BuilderPumpkinEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * The builder pumpkin, an unseen helper that builds the arena. Drawn as the wave pumpkins are: a humanoid with the vanilla model layers, armor and an eyes
 * layer, all on the placeholder texture.
 */
public class BuilderPumpkinRenderer extends HumanoidMobRenderer<BuilderPumpkinEntity, HumanoidModel<BuilderPumpkinEntity>> {
	public BuilderPumpkinRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0 casts no shadow.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.0f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// The eyes layer is drawn at full brightness whatever the light, on the same texture as
		// the body.
		this.m_115326_(new EyesLayer<BuilderPumpkinEntity, HumanoidModel<BuilderPumpkinEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("the_pumpkin_challenge:textures/entities/placeholder.png"));
			}
		});
	}

	/**
	 * This path repeats the one in the eyes layer, so changing the texture means changing both.
	 */
	public ResourceLocation m_5478_(BuilderPumpkinEntity entity) {
		return new ResourceLocation("the_pumpkin_challenge:textures/entities/placeholder.png");
	}
}
