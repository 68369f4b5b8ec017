/*
 * Handles one flight step of a projectile at x, y, z. It sends particle bursts and counts calls in
 * the entity's persistent "Flying" value, then removes the projectile once that count reaches the
 * limit for its type. The DarkMageProjectileProjectileEntity branch allows 120 counted calls and
 * the PumpbatProjectileEntity branch allows 6. Any other entity only gets the m_20242_(true) call.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.DarkMageProjectileProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpbatProjectileEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DarkMageProjectileFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity instanceof DarkMageProjectileProjectileEntity) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 5, 0.15, 0.15, 0.15, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ThePumpkinChallengeModParticleTypes.SPECTRAL_FLAME.get(), x, y, z, 2, 0.15, 0.15, 0.15, 0.05);
			// The limit is checked before the increment. From a starting value of 0, calls 1
			// through 120 each add one, and the 121st call meets the limit and removes the entity.
			if (immediatesourceentity.getPersistentData().m_128459_("Flying") >= 120) {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			} else {
				immediatesourceentity.getPersistentData().m_128347_("Flying", (immediatesourceentity.getPersistentData().m_128459_("Flying") + 1));
			}
		} else if (immediatesourceentity instanceof PumpbatProjectileEntity) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ThePumpkinChallengeModParticleTypes.SPECTRAL_FLAME.get(), x, y, z, 5, 0.15, 0.15, 0.15, 0);
			// This is the same counter with a limit of 6: from 0, six calls raise it and the
			// seventh removes the projectile.
			if (immediatesourceentity.getPersistentData().m_128459_("Flying") >= 6) {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			} else {
				immediatesourceentity.getPersistentData().m_128347_("Flying", (immediatesourceentity.getPersistentData().m_128459_("Flying") + 1));
			}
		}
	}
}
