/*
 * Lets a sender that passes the m_20310_(2) check switch one of the five copper-tier arena flags.
 * Arena n from 1 to 5 selects field CopperArena(n-1) in
 * ThePumpkinChallengeModVariables.MapVariables. That field takes the boolean "to" argument, then
 * syncData(world) is called and a confirmation is sent. A failed check, or an arena outside 1 to
 * 5, changes nothing and only sends a message.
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

public class PumpkinCommandCopperArenaSetProcedure {

    /**
     * The write happens for any entity that passes the check, even one that is not a player; only
     * the confirmation depends on the sender being a Player.
     */
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        double XCoord = 0;
        double ZCoord = 0;
        // This check guards every write; when it fails, the else branch tells the sender that
        // level 2 or higher is needed.
        if ((entity.m_20310_(2))) {
            // The arena argument is a double compared with ==, so 0, 6 or 1.5 reach the final
            // else, which writes nothing.
            if (DoubleArgumentType.getDouble(arguments, "arena") == 1) {
                {
                    // Only the field for the matched arena is assigned, so the other four keep
                    // their earlier values.
                    boolean _setval = BoolArgumentType.getBool(arguments, "to");
                    ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 = _setval;
                    // syncData is called after the assignment, so by the time it runs the field
                    // already holds the new value.
                    ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
                }
                // The arena number is concatenated as a double, so the confirmation for arena 3
                // reads "Arena 3.0 Has been set succesfully", with its formatting codes.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A7nArena \u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " \u00A7nHas been set succesfully")), false);
            } else if (DoubleArgumentType.getDouble(arguments, "arena") == 2) {
                {
                    boolean _setval = BoolArgumentType.getBool(arguments, "to");
                    ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1 = _setval;
                    ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A7nArena \u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " \u00A7nHas been set succesfully")), false);
            } else if (DoubleArgumentType.getDouble(arguments, "arena") == 3) {
                {
                    boolean _setval = BoolArgumentType.getBool(arguments, "to");
                    ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 = _setval;
                    ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A7nArena \u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " \u00A7nHas been set succesfully")), false);
            } else if (DoubleArgumentType.getDouble(arguments, "arena") == 4) {
                {
                    boolean _setval = BoolArgumentType.getBool(arguments, "to");
                    ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3 = _setval;
                    ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A7nArena \u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " \u00A7nHas been set succesfully")), false);
            } else if (DoubleArgumentType.getDouble(arguments, "arena") == 5) {
                {
                    boolean _setval = BoolArgumentType.getBool(arguments, "to");
                    ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4 = _setval;
                    ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A7nArena \u00A75" + (DoubleArgumentType.getDouble(arguments, "arena")) + " \u00A7nHas been set succesfully")), false);
            } else {
                // No field changes here; like every reply in this method, the message reaches only
                // a Player on a level that is not client side.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_(("\u00A74Arena parameter for the copper tier must range from 1 to 5 Integers")), false);
            }
        } else {
            // This branch is reached when the permission check fails; the arena and "to" arguments
            // are never read.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77You need permissions of level 2 or higher to do that!")), false);
        }
    }
}
