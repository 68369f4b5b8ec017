/*
 * Draws CopperPumpkinGatewayEntity with ModelBigPumpkingGateway, the model the exit gateways also
 * use, plus a copper texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelBigPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinGatewayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperPumpkinGatewayRenderer extends MobRenderer<CopperPumpkinGatewayEntity, ModelBigPumpkingGateway<CopperPumpkinGatewayEntity>> {
    public CopperPumpkinGatewayRenderer(EntityRendererProvider.Context context) {
        // Model parts come from context.m_174023_ with the model's LAYER_LOCATION; a shadow radius
        // of 0.0f means no shadow.
        super(context, new ModelBigPumpkingGateway(context.m_174023_(ModelBigPumpkingGateway.LAYER_LOCATION)), 0.0f);
    }

    /**
     * Returns one fixed path for all instances, since the entity is not read.
     */
    public ResourceLocation m_5478_(CopperPumpkinGatewayEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/big_pumpkin_gateway_copper.png");
    }
}
