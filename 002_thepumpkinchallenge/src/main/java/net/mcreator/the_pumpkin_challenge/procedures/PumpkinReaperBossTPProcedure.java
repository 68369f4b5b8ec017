/*
 * Teleports a mob to the block behind its current target, if the space there is free and has a
 * floor. Otherwise it shows particles above the mob to signal why.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinReaperBossTPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean FreeSpace = false;
		double TargetX = 0;
		double TargetY = 0;
		double TargetZ = 0;
		double I = 0;
		double J = 0;
		double K = 0;
		if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) != null) {
			// Subtracting the target's look vector and flooring steps one block opposite to where
			// it faces, then centres on the block: x 10.3 looking along +x gives 9.5.
			TargetX = Math.floor((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_()
					- (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82479_) + 0.5;
			TargetY = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_();
			TargetZ = Math.floor((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()
					- (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82481_) + 0.5;
			I = -1;
			FreeSpace = true;
			// This checks a 3×3×3 region spanning x and z from -1 to +1 and y from 0 to +2 around
			// the spot. Any block passing the state check marks the space as not free.
			for (int index0 = 0; index0 < 3; index0++) {
				J = 0;
				for (int index1 = 0; index1 < 3; index1++) {
					K = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						if (world.m_8055_(BlockPos.m_274561_((TargetX + I), (TargetY + J), (TargetZ + K))).m_60815_()) {
							FreeSpace = false;
						}
						K = K + 1;
					}
					J = J + 1;
				}
				I = I + 1;
			}
			if (FreeSpace) {
				// The block under the spot must pass the same check as a floor. A player mob also
				// needs its connection told of the new position.
				if (world.m_8055_(BlockPos.m_274561_(TargetX, (TargetY - 1), TargetZ)).m_60815_()) {
					entity.m_6021_(TargetX, TargetY, TargetZ);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(TargetX, TargetY, TargetZ, entity.m_146908_(), entity.m_146909_());
				} else {
					// The particle type tells the two failures apart: one for a missing floor,
					// another for blocked space, both shown 2.5 blocks above the mob.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, (y + 2.5), z, 5, 0.15, 0.15, 0.15, 1);
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, x, (y + 2.5), z, 5, 0.15, 0.15, 0.15, 1);
			}
		}
	}
}
