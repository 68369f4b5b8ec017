/*
 * Movement condition for pumpkin hunters: true while the synced State is Idle or Stealth. Any
 * other entity reads an empty state and gets false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.minecraft.world.entity.Entity;

public class HunterMovementConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double Distance = 0;
		return (entity instanceof PumpkinHunterEntity _datEntS ? _datEntS.m_20088_().m_135370_(PumpkinHunterEntity.DATA_State) : "").equals("Idle")
				|| (entity instanceof PumpkinHunterEntity _datEntS ? _datEntS.m_20088_().m_135370_(PumpkinHunterEntity.DATA_State) : "").equals("Stealth");
	}
}
