/*
 * Draws IronPumpkinGatewayEntity with ModelBigPumpkingGateway and an iron variant of the big
 * gateway texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronPumpkinGatewayRenderer extends MobRenderer<IronPumpkinGatewayEntity, ModelBigPumpkingGateway<IronPumpkinGatewayEntity>> {
    public IronPumpkinGatewayRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part that context.m_174023_ yields for its LAYER_LOCATION;
        // 0.0f as the shadow radius draws no shadow.
        super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
    }

    /**
     * Ignores the entity, so every iron gateway shares this one texture path.
     */
    public ResourceLocation m_5478_(IronPumpkinGatewayEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway_iron.png");
    }
}
