/*
 * Passes when the persistent "IA" value is at least -2; a missing key reads 0 and passes.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;

public class SoulChargerAttackCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getDouble("IA") >= -2);
	}
}
