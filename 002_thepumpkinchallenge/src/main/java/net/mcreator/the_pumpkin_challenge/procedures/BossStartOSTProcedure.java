/*
 * Keeps a per-player music counter in the mod's player capability. Each call plays the boss theme
 * start sound to the entity when the counter reads 1, then increments the counter. When the
 * counter reaches 122, it stores "Boss" as the track name and resets both the counter and the wait
 * value to 0.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class BossStartOSTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The orElse fallback supplies a fresh PlayerVariables when the capability is absent, so
		// such an entity reads default values and the ifPresent writes below do nothing.
		if (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables ()).PumpkinMusic == 1) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command runs as the entity at its position and rotation with permission
					// level 4, so @s resolves to this entity and the sound plays on the record
					// channel.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("/playsound the_pumpkin_challenge:boss_theme_start record @s"));
				}
			}
		}
		{
			// The new value is computed once before the write so the lambda captures a fixed
			// number, and each write is followed by syncPlayerVariables.
			double _setval = (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables ()).PumpkinMusic + 1);
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PumpkinMusic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This check comes after the increment, so the reset happens on the call that moves the
		// counter from 121 to 122.
		if (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables ()).PumpkinMusic == 122) {
			{
				String _setval = ("Boss");
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinOST = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
