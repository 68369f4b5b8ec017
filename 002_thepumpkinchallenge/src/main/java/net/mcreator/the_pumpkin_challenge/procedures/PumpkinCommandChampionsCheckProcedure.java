/*
 * Replies to a champions query with three chat lines for the chosen tier: a header, the stored
 * champions text and the best wave reached. The last two come from
 * ThePumpkinChallengeModVariables.MapVariables for this world. The tier argument picks copper (1),
 * iron (2) or gold (3), and any other value sends nothing.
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

public class PumpkinCommandChampionsCheckProcedure {

    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        // The tier argument is a double compared with ==, so only exactly 1, 2 or 3 match; a value
        // such as 1.5 or 4 falls through every branch, and the sender gets no reply.
        if (DoubleArgumentType.getDouble(arguments, "tier") == 1) {
            // Each line goes only to a Player whose level is not client side, so a non-player
            // source gets no output even though the branch still runs.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77Champions of the \u00A76Copper Tier:")), false);
            // The champions value goes straight to Component.m_237113_ with no label, so it shows
            // exactly as stored.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampions)), false);
            // The wave value is appended to the label by string concatenation, so its text is
            // whatever Java produces for that field's type.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77At best \u00A74wave reached: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampionsWaves))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "tier") == 2) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77Champions of the \u00A7f\u00A7lIron Tier:")), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_((ThePumpkinChallengeModVariables.MapVariables.get(world).IronTierChampions)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77At best \u00A74wave reached: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).IronTierChampionsWaves))), false);
        } else if (DoubleArgumentType.getDouble(arguments, "tier") == 3) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77Champions of the \u00A7eGold Tier:")), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldTierChampions)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("\u00A77At best \u00A74wave reached: \u00A75" + (ThePumpkinChallengeModVariables.MapVariables.get(world).GoldTierChampionsWaves))), false);
        }
    }
}
