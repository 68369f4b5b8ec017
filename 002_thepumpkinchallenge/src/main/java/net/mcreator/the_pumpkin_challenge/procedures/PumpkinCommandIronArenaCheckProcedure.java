/*
 * Reports the stored value of one of five iron-tier arena flags to the player who ran the command.
 * The "arena" argument, matched exactly against 1 through 5, picks IronArena0 through IronArena4,
 * and the flag's value is printed as "true" or "false". There is no permission check here, and
 * nothing is written or synced.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinCommandIronArenaCheckProcedure {
	/**
	 * A null entity returns before any argument is read.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double XCoord = 0;
		double ZCoord = 0;
		// Arena 1 reads IronArena0, and each higher number reads the next flag, up to arena 5 and
		// IronArena4. A fractional value such as 1.5 matches none of the branches.
		if (DoubleArgumentType.getDouble(arguments, "arena") == 1) {
			// Concatenating the flag with an empty string turns the boolean into text, so a flag
			// that is true prints as "true" after the label.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Usage: " + "\u00A75" + ("" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0))), false);
		} else if (DoubleArgumentType.getDouble(arguments, "arena") == 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Usage: " + "\u00A75" + ("" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1))), false);
		} else if (DoubleArgumentType.getDouble(arguments, "arena") == 3) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Usage: " + "\u00A75" + ("" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2))), false);
		} else if (DoubleArgumentType.getDouble(arguments, "arena") == 4) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Usage: " + "\u00A75" + ("" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3))), false);
		} else if (DoubleArgumentType.getDouble(arguments, "arena") == 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Usage: " + "\u00A75" + ("" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4))), false);
		} else {
			// Any value outside the exact set 1 to 5 gets this message, and no flag is read.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74" + "Arena parameter for the iron tier must range from 1 to 5 Integers"), false);
		}
	}
}
