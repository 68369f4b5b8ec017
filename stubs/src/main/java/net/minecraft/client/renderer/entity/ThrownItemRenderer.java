// Stand-in of Minecraft's ThrownItemRenderer: draws a projectile as the flat sprite of the item it supplies.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;

	/**
	 * fullBright is ignored here, unlike the game, which then draws at full light.
	 */
	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	// getTextureLocation: item sprites live on the block atlas
	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	}

	// render
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// Records a text label rather than drawing the item model.
		ItemStack stack = entity.getItem();
		String item = stack.m_41619_() ? "no item" : "item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		buffers.m_6299_(RenderType.m_110458_(getTextureLocation(entity))).cube(item + (scale == 1.0F ? "" : " scaled " + scale));
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
	}
}
