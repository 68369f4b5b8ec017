// Stand-in of GeckoLib's GeoEntityRenderer: renders a GeckoLib entity from its GeoModel (geo file, texture, animations run through the controllers).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	// getTextureLocation: the model says
	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return model.getRenderType(animatable, texture);
	}

	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
	}

	// render
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// The pose is scaled but never turned by the entity's yaw, unlike GeckoLib, which rotates
		// the model by it before drawing.
		poseStack.m_85836_();
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		RenderType type = getRenderType(entity, getTextureLocation(entity), buffers, partialTick);
		VertexConsumer buffer = type == null ? null : buffers.m_6299_(type);
		preRender(poseStack, entity, baked, buffers, buffer, false, partialTick, light, 0, 1, 1, 1, 1);
		Vec3 motion = entity.m_20184_();
		float speed = (float) Math.sqrt(motion.x * motion.x + motion.z * motion.z);
		boolean moving = (Math.abs(motion.x) + Math.abs(motion.z)) / 2 >= 0.015;
		// limbSwingAmount comes from horizontal speed here, unlike GeckoLib, which reads a living
		// entity's walk animation.
		AnimationState<T> state = new AnimationState<>(entity, entity.tickCount, Math.min(1, speed * 4), partialTick, moving);
		model.handleAnimations(entity, entity.m_19879_(), state);
		if (buffer != null)
			for (String bone : baked.boneNames())
				buffer.cube(bone);
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
	}
}
