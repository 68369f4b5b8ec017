/*
 * Builds the mesh for one flat upright panel and draws it without moving it. createBodyLayer
 * defines the panel under the name "gateway", the constructor takes the baked part back out by
 * that name, and renderToBuffer draws it with the light, overlay and colour it is given.
 */
package net.mcreator.the_pumpkin_challenge.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The big gateway drawn for the tier gateways and exit gateways. The geometry is a placeholder: one upright frame part, "gateway".
 */
public class ModelBigPumpkingGateway<T extends Entity> extends EntityModel<T> {
	// Baked through EntityRendererProvider.Context (or the entity model set) from this layer, which
	// ThePumpkinChallengeModModels registers with createBodyLayer.
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_pumpkin_challenge", "model_big_pumpking_gateway"), "main");
	public final ModelPart gateway;
	public ModelBigPumpkingGateway(ModelPart root) {
		// The name must match the one createBodyLayer gives the part, or the lookup in the baked
		// root fails.
		this.gateway = root.m_171324_("gateway");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The box runs from x -16 to 16, y -32 to 0 and z -1 to 1, a 32 by 32 by 2 panel. The
		// offset of 24 on y puts its lower edge at y 24 and its top at y -8.
		partdefinition.m_171599_("gateway", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.0F, -32.0F, -1.0F, 32.0F, 32.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// A box w wide, h high and d deep unwraps to 2(w+d) by h+d texels, here 68 by 34, which
		// fits from offset 0,0 on the 128 by 128 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Empty, so the panel keeps the pose createBodyLayer gives it.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.gateway.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
