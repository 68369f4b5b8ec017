/*
 * Handles a command that sets one of five gold-tier arena flags in the world-wide map variables to
 * a boolean argument. The sender's entity must first pass the level-2 check. The "arena" argument,
 * compared as an exact double against 1 through 5, then picks the flag, and the "to" argument
 * gives its value. The map variables are synced after the write. A chat line confirms the change,
 * reports an out-of-range arena or reports missing permissions, and it reaches only a player on
 * the server side.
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

public class PumpkinCommandGoldArenaSetProcedure {
	/**
	 * Returns at once for a null entity, so a command with no entity behind it changes nothing and
	 * sends nothing.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double XCoord = 0;
		double ZCoord = 0;
		// The argument 2 matches the failure message in the else branch, which asks for permission
		// level 2. A sender who fails the check gets only that message, and no flag is touched.
		if (entity.m_20310_(2)) {
			// Arena numbers start at 1 while the flag names start at 0, so arena 1 writes
			// GoldArena0 and arena 5 writes GoldArena4. Because the comparison is exact, a value
			// such as 2.5 matches no branch and falls through to the range message.
			if (DoubleArgumentType.getDouble(arguments, "arena") == 1) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 = _setval;
					// syncData follows every write so the changed map variables are sent on;
					// without it the new flag would stay local to this side.
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				// The arena number is concatenated as a double, so arena 3 shows as "3.0". The
				// line is sent only to a player whose level is not client side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 2) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 3) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 4) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else if (DoubleArgumentType.getDouble(arguments, "arena") == 5) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "to");
					ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4 = _setval;
					ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7n" + "Arena " + "\u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " " + "\u00A7n" + "Has been set succesfully"),
							false);
			} else {
				// Reached for any arena value other than exactly 1, 2, 3, 4 or 5, including zero,
				// negatives and fractions; no flag is written.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74" + "Arena parameter for the gold tier must range from 1 to 5 Integers"), false);
			}
		} else {
			// Permission failure ends the command without reading the "arena" or "to" arguments.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77" + "You need permissions of level 2 or higher to do that!"), false);
		}
	}
}
