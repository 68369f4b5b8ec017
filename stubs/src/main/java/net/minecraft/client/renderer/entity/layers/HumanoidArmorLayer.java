// Stand-in of Minecraft's HumanoidArmorLayer: draws each worn armor piece with its (Forge-supplied) model and texture.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	/**
	 * modelManager is ignored here; the game takes the armor-trim atlas from it.
	 */
	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	// render
	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.CHEST, light, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.LEGS, light, innerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.FEET, light, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.HEAD, light, outerModel);
	}

	/**
	 * Draws one plain pass; the game also draws the dye overlay, trims and enchantment glint, and
	 * tints dyeable armor.
	 */
	private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffers, T entity, EquipmentSlot slot, int light, A model) {
		ItemStack stack = entity.m_6844_(slot);
		if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot)
			return;
		m_117386_().m_102872_(model);
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> {
				model.f_102808_.f_104207_ = true;
				model.f_102809_.f_104207_ = true;
			}
			case CHEST -> {
				model.f_102810_.f_104207_ = true;
				model.f_102811_.f_104207_ = true;
				model.f_102812_.f_104207_ = true;
			}
			case LEGS -> {
				model.f_102810_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
			default -> {
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
		}
		// Forge: the item may supply its own armor model and texture.
		Model used = IClientItemExtensions.of(stack).getGenericArmorModel(entity, stack, slot, model);
		String texture = stack.m_41720_().getArmorTexture(stack, entity, slot, null);
		// The fallback is always in the minecraft namespace; Forge's fallback takes the namespace
		// from a material name written as ns:name.
		if (texture == null)
			texture = "minecraft:textures/models/armor/" + armor.m_40401_().m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
		used.renderToBuffer(poseStack, buffers.m_6299_(RenderType.m_110458_(new ResourceLocation(texture))), light, 0, 1, 1, 1, 1);
	}
}
