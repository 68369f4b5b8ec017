/*
 * Each call drains a living entity's health by a fixed share of its maximum, stops its motion and,
 * for a player, sets an ability flag and applies the ability update.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class BuilderPumpkinOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// lose 1/500 of max health every tick
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 500));
		entity.m_20256_(new Vec3(0, 0, 0));
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35934_ = true;
			_player.m_6885_();
		}
	}
}
