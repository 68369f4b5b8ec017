/*
 * Handles a command that sets one of five iron-tier arena flags in the shared map variables. The
 * entity must pass the level-2 check before the "arena" argument is read. The argument, compared
 * exactly with 1 through 5, selects IronArena0 through IronArena4, which receives the boolean "to"
 * argument, and syncData is called right after. The sender then gets a success, range or
 * permission message, only as a player on the server side.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinCommandIronArenaSetProcedure {
	/**
	 * No entity means no permission check is possible, so the method returns before doing
	 * anything.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double XCoord = 0;
		double ZCoord = 0;
		// Anything failing the level-2 check skips straight to the permission message and leaves
		// every flag as it was.
		if (entity.m_20310_(2)) {
			// The flags are numbered from 0, so arena 1 sets IronArena0. For example, the
			// arguments arena 4 and to false set IronArena3 to false.
			if (DoubleArgumentType.getDouble(arguments, "arena") == 1) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 = _setval;
					// Each branch syncs right after its own write, so no path writes a flag
					// without sending it.
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				// The confirmation echoes the arena as a double, so arena 4 prints "4.0".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 2) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 3) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 4) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 5) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else {
				// Covers 0, negatives, values above 5 and any non-integer; nothing is changed.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74" + "Arena parameter for the iron tier must range from 1 to 5 Integers"), false);
			}
		} else {
			// Sent instead of any argument handling when the level-2 check fails.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77" + "You need permissions of level 2 or higher to do that!"), false);
		}
	}
}
