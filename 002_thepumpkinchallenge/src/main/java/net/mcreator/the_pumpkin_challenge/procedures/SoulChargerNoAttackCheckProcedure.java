/*
 * Returns true while the stored IA counter is below -2, a state that Summon's -20 reset produces,
 * and false for a null entity.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;

public class SoulChargerNoAttackCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("IA") < -2;
	}
}
