// Stand-in of Minecraft's LivingEntityRenderer: poses the model, draws it with the entity's texture, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	// model
	protected M f_115290_;
	// layers
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	// addLayer
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	// getModel
	@Override
	public M m_7200_() {
		return f_115290_;
	}

	/** Stand-in: the layers added to this renderer. */
	public List<RenderLayer<T, M>> layers() {
		return f_115291_;
	}

	// render
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		float ageInTicks = entity.tickCount + partialTick;
		// Limb swing, head yaw and pitch are passed as 0, and no pose transform or overlay is
		// applied, whereas the game works them out from the entity.
		f_115290_.prepareMobModel(entity, 0, 0, partialTick);
		f_115290_.setupAnim(entity, 0, 0, ageInTicks, 0, 0);
		RenderType type = f_115290_.m_103119_(getTextureLocation(entity));
		VertexConsumer buffer = buffers.m_6299_(type);
		f_115290_.renderToBuffer(poseStack, buffer, light, 0, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffers, light, entity, 0, 0, partialTick, ageInTicks, 0, 0);
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
	}
}
