/*
 * Applies BROKEN_ARMOR to the entity hit by the sourceentity's tool. Its strength depends on what
 * the attacker wears on its head and on its ExecutionerBuff player variable. There are three
 * tiers: 600 ticks at amplifier 1, 100 ticks at amplifier 0, or 300 ticks at amplifier 1.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ExecutionerAxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The top tier needs both the Blocks.f_50143_ item on the head and ExecutionerBuff. An
		// attacker without the capability is read through a fresh default PlayerVariables.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50143_.m_5456_()
				&& sourceentity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables()).ExecutionerBuff) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get(), 600, 1));
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_HELMET.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != Blocks.f_50143_.m_5456_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get(), 100, 0));
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get(), 300, 1));
		}
	}
}
