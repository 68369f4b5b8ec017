/*
 * Runs on each inventory tick for the hunter crossbow and builds up the holder's charge in its
 * persistent data while the crossbow is drawn.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class HunterCrossbowItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// When no loading phase is flagged and the item in use is not a hunter crossbow, the flag
		// is cleared and the charge drops back to 0.
		if (!entity.getPersistentData().m_128471_("PumpkinHunterCrossbowLoading")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() != ThePumpkinChallengeModItems.HUNTER_CROSSBOW.get()) {
			entity.getPersistentData().m_128379_("PumpkinHunterCrossbowLoading", false);
			entity.getPersistentData().m_128347_("PumpkinHunterCrossbowCharge", 0);
		} else {
			// Only the stack whose NID tag matches the item in use adds charge, so a second hunter
			// crossbow in the inventory does not also feed the one shared counter.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("NID") != itemstack.m_41784_().m_128459_("NID"))
				return;
			// Each tick adds 1 + L/(1 + 0.75L) for enchantment level L, capped at the stack's
			// MaxCharge. At L=0 this adds 1; at L=2 it adds 1 + 2/2.5 = 1.8.
			entity.getPersistentData().m_128347_("PumpkinHunterCrossbowCharge",
					Math.min(entity.getPersistentData().m_128459_("PumpkinHunterCrossbowCharge") + 1 + itemstack.getEnchantmentLevel(Enchantments.f_44960_) / (1 + itemstack.getEnchantmentLevel(Enchantments.f_44960_) * 0.75), itemstack.m_41784_().m_128459_("MaxCharge")));
		}
	}
}
