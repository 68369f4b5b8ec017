package net.mcreator.the_pumpkin_challenge.item;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.procedures.ExecutionerArmorConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.ShadowArmorConditionProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shadow armor (chestplate and leggings), drawn with the vanilla armor model. With a carved
 * pumpkin (or the executioner helmet) on the head it forms the Shadow set, which the scythe and the
 * executioner axe read through the player's ShadowArmor flag.
 */
public abstract class ShadowItem extends ArmorItem {
	public ShadowItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 20;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()));
			}

			@Override
			public String m_6082_() {
				return "shadow";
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

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		updateSetFlags(entity);
	}

	/**
	 * Sets the player's ShadowArmor and ExecutionerBuff flags from the two set conditions and sends
	 * them to the player's client when they change. Every Shadow and Executioner piece runs it from
	 * its inventory tick, wherever it sits in the inventory, so taking a piece off clears the flag
	 * on the next tick.
	 */
	public static void updateSetFlags(Entity entity) {
		// Flags are only set on the server; the client receives them through the sync below.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		boolean shadow = ShadowArmorConditionProcedure.execute(entity);
		boolean executioner = ExecutionerArmorConditionProcedure.execute(entity);
		// For an entity without the capability this reads a throwaway copy with both flags false,
		// and the ifPresent below then writes nothing.
		ThePumpkinChallengeModVariables.PlayerVariables _vars = entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables());
		// Writing and syncing only on change keeps a packet from going out every tick. With
		// several pieces worn the method runs once per piece per tick, and only the first run that
		// sees a change sends.
		if (_vars.ShadowArmor != shadow || _vars.ExecutionerBuff != executioner) {
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShadowArmor = shadow;
				capability.ExecutionerBuff = executioner;
				// Both flags are set before the one sync, so a single packet carries both.
				capability.syncPlayerVariables(entity);
			});
		}
	}

	public static class Chestplate extends ShadowItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "the_pumpkin_challenge:textures/models/armor/shadow__layer_1.png";
		}
	}

	public static class Leggings extends ShadowItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings use the second armor texture layer, as vanilla armor does.
			return "the_pumpkin_challenge:textures/models/armor/shadow__layer_2.png";
		}
	}
}
