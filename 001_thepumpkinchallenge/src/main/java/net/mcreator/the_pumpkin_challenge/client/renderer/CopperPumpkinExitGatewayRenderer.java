/*
 * Draws CopperPumpkinExitGatewayEntity with the ModelBigPumpkingGateway shape and the unsuffixed
 * big gateway texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinExitGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperPumpkinExitGatewayRenderer extends MobRenderer<CopperPumpkinExitGatewayEntity, ModelBigPumpkingGateway<CopperPumpkinExitGatewayEntity>> {
    public CopperPumpkinExitGatewayRenderer(EntityRendererProvider.Context context) {
        // The model comes from the part that context.m_174023_ yields for
        // ModelBigPumpkingGateway.LAYER_LOCATION; the 0.0f shadow radius draws no shadow.
        super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
    }

    /**
     * Same path as IronPumpkinExitGatewayRenderer returns, so both exit gateways look alike; the
     * entity argument is never read.
     */
    public ResourceLocation m_5478_(CopperPumpkinExitGatewayEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway.png");
    }
}
