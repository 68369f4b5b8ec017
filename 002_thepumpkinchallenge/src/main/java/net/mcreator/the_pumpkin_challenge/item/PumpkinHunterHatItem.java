/*
 * Defines a light armor material and a single helmet piece on it. The helmet sets its own texture.
 * On the client it answers each model request with a new HumanoidModel whose head part comes from
 * a freshly baked Modelpumpkin_hunter_hat and whose other six parts are empty. It copies the
 * wearer's pose flags onto that model.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.mcreator.the_pumpkin_challenge.client.model.Modelpumpkin_hunter_hat;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The pumpkin hunter's hat, a helmet drawn with the Java model Modelpumpkin_hunter_hat. It has no
 * procedure of its own.
 */
public abstract class PumpkinHunterHatItem extends ArmorItem {
	public PumpkinHunterHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Slot index 3 is the helmet, so its durability is 11 × 15 = 165. The other
				// entries matter only if another slot type were built on this material.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The helmet's index 3 gives it 2 armor points.
				return new int[]{1, 3, 4, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				// Enchantability is 15, above the executioner material's 12.
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				// An ingredient with no stacks matches nothing, so no item repairs the hat in an
				// anvil.
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "pumpkin_hunter_hat";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends PumpkinHunterHatItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Only the head slot holds the hat; the other parts are empty.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(),
							Map.of("head", new Modelpumpkin_hunter_hat(Minecraft.m_91087_().m_167973_().m_171103_(Modelpumpkin_hunter_hat.LAYER_LOCATION)).Head, "hat",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Without copying crouching, riding and baby state, the hat would keep the
					// standing pose while the wearer sneaks or rides.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Returned for any slot and entity, since the helmet is the only piece.
			return "the_pumpkin_challenge:textures/entities/pumpkin_hunter_hat.png";
		}
	}
}
