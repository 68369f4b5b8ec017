/*
 * Checks whether an entity wears a full qualifying set: Shadow or Pumpkin Executioner leggings and
 * chestplate, plus a carved pumpkin or Pumpkin Executioner helmet, in any mix.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ShadowArmorConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each slot is an OR of two items and the three slots are ANDed; a non-living entity gets
		// empty stacks, which match none of these items, so it yields false.
		return ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getItem() == ThePumpkinChallengeModItems.SHADOW_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == ThePumpkinChallengeModItems.SHADOW_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getItem() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() == Blocks.CARVED_PUMPKIN.asItem()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getItem() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_HELMET.get());
	}
}
