/*
 * Checks that the command's user has permission level 2, writes the "tier" argument into the named
 * entity's PumpkinTier capability, syncs it, and confirms in chat. A user below that level gets
 * only a refusal message.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * "/PumpkinChallenge tier <player> set <tier>": sets the named player's pumpkin tier. Like the
 * arena commands it needs permission level 2.
 */
public class PumpkinCommandTierSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity Target = null;
		// The permission is checked on the entity that ran the command, before the target argument
		// is even read.
		if (entity.m_20310_(2)) {
			Target = (new Object() {
				public Entity getEntity() {
					try {
						// On a syntax error the trace is printed and null is returned, so the
						// command stops silently.
						return EntityArgument.getEntity(arguments, "player");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}).getEntity();
			if (Target == null)
				return;
			{
				// The tier is stored exactly as given; the command does not map it onto the named
				// tiers.
				double _setval = DoubleArgumentType.getDouble(arguments, "tier");
				Entity _target = Target;
				// If the target lacks the capability, nothing is stored, yet the confirmation
				// below is still sent.
				_target.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinTier = _setval;
					// The sync follows the write so it sends the new value.
					capability.syncPlayerVariables(_target);
				});
			}
			// The message re-reads the argument rather than the stored value, so a value of 3
			// reads "3.0".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A77" + Target.m_5446_().getString() + "'s \u00A76pumpkin tier\u00A77 has been set to \u00A75"
						+ DoubleArgumentType.getDouble(arguments, "tier"))), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A77You need permissions of level 2 or higher to do that!")), false);
		}
	}
}
