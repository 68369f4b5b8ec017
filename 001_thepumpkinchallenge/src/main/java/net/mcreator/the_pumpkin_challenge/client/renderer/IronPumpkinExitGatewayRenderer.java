/*
 * Draws IronPumpkinExitGatewayEntity with the ModelBigPumpkingGateway shape and the unsuffixed big
 * gateway texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinExitGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronPumpkinExitGatewayRenderer extends MobRenderer<IronPumpkinExitGatewayEntity, ModelBigPumpkingGateway<IronPumpkinExitGatewayEntity>> {
    public IronPumpkinExitGatewayRenderer(EntityRendererProvider.Context context) {
        // Model parts come from context.m_174023_ for ModelBigPumpkingGateway.LAYER_LOCATION; a
        // 0.0f shadow radius means no shadow is drawn.
        super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
    }

    /**
     * Same path as CopperPumpkinExitGatewayRenderer, so the two exit gateways render identically.
     */
    public ResourceLocation m_5478_(IronPumpkinExitGatewayEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway.png");
    }
}
