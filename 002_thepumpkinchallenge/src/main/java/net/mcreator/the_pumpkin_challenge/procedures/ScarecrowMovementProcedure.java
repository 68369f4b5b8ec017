/*
 * Returns true only for a ScarecrowEntity whose DATA_State entry equals "Idle"; null or any other
 * entity type gives false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.ScarecrowEntity;
import net.minecraft.world.entity.Entity;

public class ScarecrowMovementProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ScarecrowEntity _datEntL1
				? _datEntL1.m_20088_().m_135370_(ScarecrowEntity.DATA_State)
				: "").equals("Idle");
	}
}
