/*
 * Inverts WildMerchantCanBuyProcedure for the slot, except that a null entity returns false (not
 * locked).
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;

public class WildMerchantLockBuyProcedure {
	public static boolean execute(Entity entity, double slot) {
		if (entity == null)
			return false;
		return !WildMerchantCanBuyProcedure.execute(entity, slot);
	}
}
