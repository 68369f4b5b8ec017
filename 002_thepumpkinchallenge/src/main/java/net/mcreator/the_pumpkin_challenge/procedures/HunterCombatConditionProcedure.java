/*
 * Decides whether a pumpkin hunter may fight. It is true unless the hunter's synced State is
 * Stealth and its target is within 10 blocks horizontally; a non-hunter reads an empty state and
 * always passes.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class HunterCombatConditionProcedure {
	public static boolean execute(double x, double z, Entity entity) {
		if (entity == null)
			return false;
		double Distance = 0;
		// Distance stays 0 without a target, so a stealthed hunter with no target returns false. A
		// target 6 blocks east and 8 south gives exactly 10, which is still false because the test
		// needs more than 10.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			Distance = Math.hypot(x - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), z - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
		}
		return !(entity instanceof PumpkinHunterEntity _datEntS ? _datEntS.m_20088_().m_135370_(PumpkinHunterEntity.DATA_State) : "").equals("Stealth") || Distance > 10;
	}
}
