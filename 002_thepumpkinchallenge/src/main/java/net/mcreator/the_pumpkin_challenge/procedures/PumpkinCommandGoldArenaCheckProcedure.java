/*
 * Shows the sender the stored state of one of five gold-tier arenas. Arena 1 to 5 reads GoldArena0
 * to GoldArena4 of ThePumpkinChallengeModVariables.MapVariables and prints it after a Usage label;
 * any other value sends the gold range message. The method only reads these fields and makes no
 * permission check.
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

public class PumpkinCommandGoldArenaCheckProcedure {

    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        double XCoord = 0;
        double ZCoord = 0;
        // The arena argument is compared as a double with ==, so only the exact values 1 to 5
        // select a field; 3.5 falls to the else.
        if (DoubleArgumentType.getDouble(arguments, "arena") == 1) {
            // Replies go only to a Player on a level that is not client side, so other command
            // sources get no output.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Usage: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "arena") == 2) {
            // Each field suffix is one lower than the arena number, so arena 2 shows GoldArena1.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Usage: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "arena") == 3) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Usage: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "arena") == 4) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Usage: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "arena") == 5) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Usage: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4))), false);
        } else {
            // This branch reads no field; it only tells the sender that the gold tier accepts 1 to
            // 5.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A74Arena parameter for the gold tier must range from 1 to 5 Integers")), false);
        }
    }
}
