/*
 * Initialises a newly spawned copper challenger. It sets Wave to 1 and holds IA at -20. After a
 * 20-tick delay it switches Phase to "Start", resets IA and marks entities within 60 blocks to
 * start the battle music. If any of those entities has FirstWave set in its player variables, the
 * challenger's Tutorial flag is turned on, which later enables the phase tutorials in the tick
 * procedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CopperChallengerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Wave", 1);
		entity.getPersistentData().m_128347_("IA", -20);
		// The delayed task uses the x, y, z captured at spawn, not the entity's position 20 ticks
		// later.
		ThePumpkinChallengeMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128359_("Phase", "Start");
			entity.getPersistentData().m_128347_("IA", 0);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The music keys are written on every entity in range, not only on players.
					entityiterator.getPersistentData().m_128359_("PumpkinOST", "BattleStart");
					entityiterator.getPersistentData().m_128347_("PumpkinMusic", 0);
					// An entity without the player-variables capability is checked against a
					// freshly constructed PlayerVariables. The notice is sent only to the player
					// whose FirstWave is set, not to everyone in range.
					if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).FirstWave) {
						entity.getPersistentData().m_128379_("Tutorial", true);
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lA player is new to \u00A76The Pumpkin Challenge, \u00A7fAnd a tutorial will be given to all players on this round!")), false);
						}
					}
				}
			}
		});
	}
}
