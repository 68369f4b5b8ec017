/*
 * On each tick, stops the entity's motion and drains its health by a fixed share of max health. A
 * resting pumpkin loses 1/600 and any other entity 1/500; with 30 max health that is 0.06 per
 * tick.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.RestingPumpkinEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class NonCombatPumpkinOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0, 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
					- (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / ((entity instanceof RestingPumpkinEntity) ? 600 : 500)));
	}
}
