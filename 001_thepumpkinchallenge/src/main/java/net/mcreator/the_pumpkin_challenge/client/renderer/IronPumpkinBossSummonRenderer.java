/*
 * Draws IronPumpkinBossSummonEntity with the same ModelPumpkingGateway shape as the copper boss
 * summon, but an iron texture.
 */
package net.mcreator.the_pumpkin_challenge.client.renderer;

import net.mcreator.the_pumpkin_challenge.client.model.ModelPumpkingGateway;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronPumpkinBossSummonRenderer
        extends MobRenderer<IronPumpkinBossSummonEntity, ModelPumpkingGateway<IronPumpkinBossSummonEntity>> {
    public IronPumpkinBossSummonRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part that context.m_174023_ yields for
        // ModelPumpkingGateway.LAYER_LOCATION; the 0.0f shadow radius casts none.
        super(context, new ModelPumpkingGateway(context.m_174023_(ModelPumpkingGateway.LAYER_LOCATION)), 0.0f);
    }

    /**
     * The entity is never read, so all instances share this texture.
     */
    public ResourceLocation m_5478_(IronPumpkinBossSummonEntity entity) {
        return new ResourceLocation("the_pumpkin_challenge:textures/entities/pumpkin_gateway_iron.png");
    }
}
