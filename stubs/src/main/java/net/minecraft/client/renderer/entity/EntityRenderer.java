// Stand-in of Minecraft's EntityRenderer: an entity type's renderer with its texture and shadow; the base draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	// shadowRadius
	protected float f_114477_;

	/**
	 * Ignores the context; Minecraft keeps its dispatcher and font.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	// getTextureLocation
	public abstract ResourceLocation m_5478_(T entity);

	/** The plain (GeckoLib) name of m_5478_; the stand-in calls this one. */
	public ResourceLocation getTextureLocation(T entity) {
		return m_5478_(entity);
	}

	/** Stand-in: the shadow radius the renderer set. */
	public float shadowRadius() {
		return f_114477_;
	}

	// render
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
	}
}
