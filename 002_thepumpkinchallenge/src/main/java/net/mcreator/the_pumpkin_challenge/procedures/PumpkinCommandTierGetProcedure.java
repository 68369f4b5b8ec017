/*
 * Reads the "player" argument and sends the command's user a chat line with that entity's display
 * name and stored PumpkinTier. It needs no permission level.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * "/PumpkinChallenge tier <player> get": tells the command's user the pumpkin tier of the named
 * player (0 none, 1 copper, 2 iron, 3 gold, 4 diamond).
 */
public class PumpkinCommandTierGetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity Target = (new Object() {
			public Entity getEntity() {
				try {
					// A bad argument prints the stack trace and returns null, and the null check
					// below then ends the command with no message.
					return EntityArgument.getEntity(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}).getEntity();
		if (Target == null)
			return;
		// The tier is a double, so tier 2 shows as "2.0". A target without the capability shows
		// the value of a fresh PlayerVariables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A77" + Target.m_5446_().getString() + "'s \u00A76pumpkin tier\u00A77 is \u00A75"
					+ (Target.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier)),
					false);
	}
}
