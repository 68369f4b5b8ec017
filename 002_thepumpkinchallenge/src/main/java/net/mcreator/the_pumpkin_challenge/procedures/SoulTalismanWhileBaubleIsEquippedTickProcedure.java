package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Each tick while the soul talisman is worn: after more than 30 ticks (1.5 seconds) of falling the
 * wearer gets slow falling, which wears the talisman by one point every 10 ticks; at 5 points left
 * or fewer it stops working. While it is not catching a fall it repairs one point every 100 ticks.
 */
public class SoulTalismanWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only the server counts, so the client copy does not wear the item twice.
		if (entity.m_9236_().m_5776_())
			return;
		// FallTime drops back to 0 on any tick spent not falling, so landing or rising restarts
		// the 30-tick count.
		double FallTime = 0;
		// Falling means in the air and moving down.
		if (!entity.m_20096_() && entity.m_20184_().m_7098_() < 0) {
			FallTime = itemstack.m_41784_().m_128459_("FallTime") + 1;
		}
		itemstack.m_41784_().m_128347_("FallTime", FallTime);
		// Points left are max minus damage. With max 64 and damage 59, 5 remain and the fall is no
		// longer caught.
		if (FallTime > 30 && itemstack.m_41776_() - itemstack.m_41773_() > 5) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 0, false, false));
			// Ticks are counted from the start of the fall, so wear lands on ticks 40, 50, 60 and
			// so on.
			if (FallTime % 10 == 0)
				itemstack.m_41721_(itemstack.m_41773_() + 1);
			itemstack.m_41784_().m_128347_("RepairTime", 0);
		} else if (itemstack.m_41773_() > 0) {
			// RepairTime is zeroed while a fall is caught, so a repair needs 100 uncaught ticks in
			// a row.
			itemstack.m_41784_().m_128347_("RepairTime", itemstack.m_41784_().m_128459_("RepairTime") + 1);
			if (itemstack.m_41784_().m_128459_("RepairTime") >= 100) {
				itemstack.m_41784_().m_128347_("RepairTime", 0);
				itemstack.m_41721_(itemstack.m_41773_() - 1);
			}
		}
	}
}
