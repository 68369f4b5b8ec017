/*
 * Each call lowers a living entity's m_21223_ value by 1/520 of its m_21233_ value, passes a zero
 * vector to m_20256_, and for players also sets f_35934_ and calls m_6885_.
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
		// Division binds first: with m_21233_ 20 and m_21223_ 10 the value passed is 10 - 20/520,
		// about 9.96; the -1 fallbacks never apply inside this instanceof branch.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 520));
		entity.m_20256_(new Vec3(0, 0, 0));
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35934_ = true;
			_player.m_6885_();
		}
	}
}
