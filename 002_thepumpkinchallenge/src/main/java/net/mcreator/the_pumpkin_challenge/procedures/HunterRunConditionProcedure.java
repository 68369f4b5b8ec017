/*
 * Lets an idle pumpkin hunter run when its target is less than 7 blocks away horizontally.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class HunterRunConditionProcedure {
	public static boolean execute(double x, double z, Entity entity) {
		if (entity == null)
			return false;
		double Distance = 0;
		// With no target, Distance stays 0 and passes the under-7 test, so an idle hunter without
		// a target also returns true. A target offset by 3 and 4 gives 5.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			Distance = Math.hypot(x - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), z - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
		}
		return (entity instanceof PumpkinHunterEntity _datEntS ? _datEntS.m_20088_().m_135370_(PumpkinHunterEntity.DATA_State) : "").equals("Idle") && Distance < 7;
	}
}
