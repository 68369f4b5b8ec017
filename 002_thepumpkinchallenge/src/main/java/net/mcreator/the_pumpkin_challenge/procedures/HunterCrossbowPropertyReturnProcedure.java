/*
 * Returns a model property for the hunter crossbow: 2 when loaded, the charge fraction when a
 * stack with the same NID is in either hand, and 0 otherwise.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HunterCrossbowPropertyReturnProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if (itemstack.m_41784_().m_128459_("Loaded") > 0) {
			return 2;
		} else if (itemstack.m_41784_().m_128459_("NID") == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("NID")
				|| itemstack.m_41784_().m_128459_("NID") == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("NID")) {
			// The charge is stored on the entity, so both hands read the same value. For example,
			// a charge of 15 with a MaxCharge of 20 returns 0.75.
			return entity.getPersistentData().m_128459_("PumpkinHunterCrossbowCharge") / itemstack.m_41784_().m_128459_("MaxCharge");
		}
		return 0;
	}
}
