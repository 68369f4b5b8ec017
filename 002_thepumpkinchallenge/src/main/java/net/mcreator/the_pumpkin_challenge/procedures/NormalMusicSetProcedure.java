/*
 * Sets the music player variables on every entity within 60 blocks of a point. PumpkinWait becomes
 * 100 at once. One queued step later, PumpkinOST becomes BattleStart, PumpkinWait becomes 0 and
 * PumpkinMusic becomes -1. Entities without the player-variables capability are skipped by
 * ifPresent.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NormalMusicSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Each setter copies its value into a local the lambda can capture and syncs
				// straight after, so every entity sends four separate syncs.
				double _setval = 100;
				entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinWait = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				// The deferred block keeps the entity reference, so it writes and syncs that same
				// entity a step later, after the wait value has held 100 in between.
				ThePumpkinChallengeMod.queueServerWork(1, () -> {
					String _setval2 = "BattleStart";
					entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PumpkinOST = _setval2;
						capability.syncPlayerVariables(entityiterator);
					});
					double _setval3 = 0;
					entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PumpkinWait = _setval3;
						capability.syncPlayerVariables(entityiterator);
					});
					double _setval4 = -1;
					entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PumpkinMusic = _setval4;
						capability.syncPlayerVariables(entityiterator);
					});
				});
			}
		}
	}
}
