// Stand-in of Minecraft's EntityArgument: an entity or player argument (name or selector) and the getters that resolve it.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	protected EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	/** entity */
	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	/** entities */
	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	/** player */
	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	/** players */
	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && !selector.isSingle()) {
			// The error points at the argument start; Minecraft resets the cursor to 0.
			reader.setCursor(start);
			throw new CommandSyntaxException(playersOnly ? "Only one player is allowed, but the provided selector allows more than one"
					: "Only one entity is allowed, but the provided selector allows more than one", reader, start);
		}
		if (playersOnly && !selector.includesOnlyPlayers()) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities", reader, start);
		}
		return selector;
	}

	/** getEntity */
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.get(0);
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return m_91452_(context, name);
	}

	/** getEntities: at least one. */
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = m_91467_(context, name);
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	/** getOptionalEntities */
	public static Collection<? extends Entity> m_91467_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
	}

	/** getPlayers: at least one. */
	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> found = players(context, name);
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	private static List<ServerPlayer> players(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : context.getArgument(name, EntitySelector.class).findEntities(context.getSource()))
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}
}
