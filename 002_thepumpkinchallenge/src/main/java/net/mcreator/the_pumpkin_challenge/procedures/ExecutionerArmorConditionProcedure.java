/*
 * Tests whether an entity wears the full executioner set. The head slot may hold either
 * PUMPKIN_EXECUTIONER_HELMET or the item of Blocks.f_50143_, while chest, legs and feet must each
 * hold the matching executioner piece. A null entity returns false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ExecutionerArmorConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The two-item head test is ANDed with the other three slots, and short-circuiting skips
		// them when the head fails. An entity that is not a LivingEntity is compared using
		// ItemStack.f_41583_ in every slot.
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50143_.m_5456_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_HELMET.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_CHESTPLATE.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_BOOTS.get()));
	}
}
