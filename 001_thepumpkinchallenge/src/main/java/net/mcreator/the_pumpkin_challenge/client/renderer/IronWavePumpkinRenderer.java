/*
 * Draws IronWavePumpkinEntity as a humanoid with an armor layer and an EyesLayer overlay, sharing
 * one texture path across all three.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class IronWavePumpkinRenderer extends HumanoidMobRenderer<IronWavePumpkinEntity, HumanoidModel<IronWavePumpkinEntity>> {
    public IronWavePumpkinRenderer(EntityRendererProvider.Context context) {
        // The body model uses the part that context.m_174023_ yields for ModelLayers.f_171162_;
        // the 0.0f shadow radius draws no shadow.
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.0f);
        // Registered before the eyes layer, so armor renders first; it takes HumanoidModel
        // instances from f_171164_ and f_171165_ and context.m_266367_().
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
        this.m_115326_(new EyesLayer<IronWavePumpkinEntity, HumanoidModel<IronWavePumpkinEntity>>(this) {
            // EyesLayer redraws the model with this RenderType, which RenderType.m_110488_ builds
            // from the same path that m_5478_ returns.
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("the_pumpkin_challenge:textures/entities/placeholder.png"));
            }
        });
    }

    public ResourceLocation m_5478_(IronWavePumpkinEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/placeholder.png");
    }
}
