/*
 * Defines one armor material and four armor pieces built on it. The abstract base passes the
 * material to ArmorItem. On every inventory tick of any piece it calls ShadowItem.updateSetFlags,
 * so the player's set flags follow what is worn. Each nested class fixes its slot and names the
 * shared texture. On the client each one builds a fresh HumanoidModel per request, holding the
 * executioner model's parts for that slot and empty parts elsewhere, and copies the wearer's
 * crouch, ride and baby state onto it.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.the_pumpkin_challenge.client.model.Modelexecutioner_armor;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The pumpkin executioner's armor, drawn with the Java model Modelexecutioner_armor: each piece
 * hands the humanoid armor layer a model holding only its own parts. The full set sets the
 * player's ExecutionerBuff flag; helmet, chestplate and leggings also count for the Shadow set.
 */
public abstract class PumpkinExecutionerItem extends ArmorItem {
	public PumpkinExecutionerItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Base durability is taken by slot index (boots 0, leggings 1, chestplate 2,
				// helmet 3) and multiplied by 30, so the helmet gets 11 × 30 = 330 uses and the
				// chestplate 16 × 30 = 480.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 30;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Armor points use the same slot index: boots 3, leggings 6, chestplate 7, helmet
				// 3, so the full set gives 19.
				return new int[]{3, 6, 7, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 12;
			}

			@Override
			public SoundEvent m_7344_() {
				// The equip sound is looked up by id in the sound registry each time it is asked
				// for.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				// Anvil repairs take quality shadow cloth. The item is read from its registry
				// object when this is called, not when the material is built.
				return Ingredient.m_43927_(new ItemStack(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get()));
			}

			@Override
			public String m_6082_() {
				return "pumpkin_executioner";
			}

			@Override
			public float m_6651_() {
				return 1f;
			}

			@Override
			public float m_6649_() {
				// Each piece adds 0.05 knockback resistance, so a full set of four adds 0.2.
				return 0.05f;
			}
		}, type, properties);
	}

	/**
	 * This runs each tick for a piece anywhere in an entity's inventory, not only when it is worn.
	 * The helper acts only on the server and syncs only when a flag changes, so several pieces
	 * calling it in the same tick send at most one update.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Same flag update as the Shadow pieces.
		ShadowItem.updateSetFlags(entity);
	}

	public static class Helmet extends PumpkinExecutionerItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// The method below is called whenever the armor layer needs this piece's model. It
			// builds and bakes a new model each time rather than keeping one.
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The helmet shows only the model's head part.
					Modelexecutioner_armor model = new Modelexecutioner_armor(Minecraft.m_91087_().m_167973_().m_171103_(Modelexecutioner_armor.LAYER_LOCATION));
					// HumanoidModel looks up all seven named parts, so every key must be present
					// even when its part is empty; a missing key fails. Map.of also rejects a
					// duplicate key at once. Only head carries the executioner helmet.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", model.Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Copying the wearer's crouching, riding and baby state keeps the armor posed
					// like the body it covers. Without it the parts would stay upright while the
					// player sneaks or rides.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// All four pieces return this same texture, which the custom model parts are drawn
			// with.
			return "the_pumpkin_challenge:textures/entities/executioner_armor.png";
		}
	}

	public static class Chestplate extends PumpkinExecutionerItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The chestplate shows the model's body and arms.
					Modelexecutioner_armor model = new Modelexecutioner_armor(Minecraft.m_91087_().m_167973_().m_171103_(Modelexecutioner_armor.LAYER_LOCATION));
					// Body and both arms come from the executioner model; head, hat and legs stay
					// empty, so this piece draws nothing there.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("body", model.Body, "right_arm", model.RightArm, "left_arm", model.LeftArm, "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "the_pumpkin_challenge:textures/entities/executioner_armor.png";
		}
	}

	public static class Leggings extends PumpkinExecutionerItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The leggings show the model's legs.
					Modelexecutioner_armor model = new Modelexecutioner_armor(Minecraft.m_91087_().m_167973_().m_171103_(Modelexecutioner_armor.LAYER_LOCATION));
					// Only the two leg keys are filled. The boots piece fills the same keys with
					// its own parts, so wearing both draws both in the leg slots.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("right_leg", model.RightLeg, "left_leg", model.LeftLeg, "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "the_pumpkin_challenge:textures/entities/executioner_armor.png";
		}
	}

	public static class Boots extends PumpkinExecutionerItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The boots show the model's boot parts in the leg slots.
					Modelexecutioner_armor model = new Modelexecutioner_armor(Minecraft.m_91087_().m_167973_().m_171103_(Modelexecutioner_armor.LAYER_LOCATION));
					// The boot parts go under the leg keys because HumanoidModel has no separate
					// foot parts, so the boots swing with the walking legs.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("right_leg", model.RightBoot, "left_leg", model.LeftBoot, "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "the_pumpkin_challenge:textures/entities/executioner_armor.png";
		}
	}
}
