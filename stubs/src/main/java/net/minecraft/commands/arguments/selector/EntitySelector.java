// Stand-in of Minecraft's EntitySelector: a player name or @p/@a/@r/@s/@e with [type=..., limit=..., sort=..., distance=..., name=...], resolved against a command source.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySelector {
	private static final Random RANDOM = new Random();

	private final String playerName;
	private final char kind;
	private final boolean playersOnly;
	private ResourceLocation type;
	private boolean typeInverted;
	private String name;
	private int limit;
	private String sort;
	private double minDistance = -1, maxDistance = -1;

	private EntitySelector(String playerName, char kind) {
		this.playerName = playerName;
		this.kind = kind;
		this.playersOnly = playerName != null || kind == 'p' || kind == 'a' || kind == 'r';
		this.limit = playerName != null || kind == 'p' || kind == 'r' || kind == 's' ? 1 : Integer.MAX_VALUE;
		this.sort = kind == 'p' ? "nearest" : kind == 'r' ? "random" : "arbitrary";
	}

	/** Reads a selector: a player name, or @ and a kind with optional [options]. */
	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead())
			throw new CommandSyntaxException("Expected a player name or selector", reader, start);
		if (reader.peek() != '@') {
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader, start);
			return new EntitySelector(name, 'n');
		}
		reader.skip();
		if (!reader.canRead())
			throw new CommandSyntaxException("Missing selector type", reader, reader.getCursor());
		char kind = reader.read();
		if ("parse".indexOf(kind) < 0)
			throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader, start);
		EntitySelector selector = new EntitySelector(null, kind);
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				reader.skipWhitespace();
				int optionStart = reader.getCursor();
				String option = reader.readUnquotedString();
				reader.skipWhitespace();
				reader.expect('=');
				reader.skipWhitespace();
				selector.option(option, reader, optionStart);
				reader.skipWhitespace();
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			reader.expect(']');
		}
		return selector;
	}

	private void option(String option, StringReader reader, int start) throws CommandSyntaxException {
		switch (option) {
			case "type" -> {
				if (reader.canRead() && reader.peek() == '!') {
					reader.skip();
					typeInverted = true;
				}
				// Entity type tags written with # are not read here, unlike Minecraft.
				String id = readId(reader);
				type = new ResourceLocation(id);
				if (!ForgeRegistries.ENTITY_TYPES.containsKey(type))
					throw new CommandSyntaxException("Unknown entity type '" + id + "'", reader, start);
			}
			// limit and sort are accepted on @s here; Minecraft refuses them there.
			case "limit" -> {
				limit = reader.readInt();
				if (limit < 1)
					throw new CommandSyntaxException("Limit must be at least 1", reader, start);
			}
			case "sort" -> {
				sort = reader.readUnquotedString();
				if (!List.of("nearest", "furthest", "random", "arbitrary").contains(sort))
					throw new CommandSyntaxException("Invalid or unknown sort type '" + sort + "'", reader, start);
			}
			case "distance" -> {
				String range = readId(reader);
				try {
					if (range.contains("..")) {
						String[] p = range.split("\\.\\.", -1);
						// A negative bound counts as unset here, so distance=-5 matches
						// everything; Minecraft rejects negative distances.
						minDistance = p[0].isEmpty() ? -1 : Double.parseDouble(p[0]);
						maxDistance = p[1].isEmpty() ? -1 : Double.parseDouble(p[1]);
					} else
						minDistance = maxDistance = Double.parseDouble(range);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid range '" + range + "'", reader, start);
				}
			}
			// A leading ! for negation is not handled here, unlike Minecraft's name option.
			case "name" -> name = reader.readString();
			default -> throw new CommandSyntaxException("Unknown option '" + option + "'", reader, start);
		}
	}

	private static String readId(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/'))
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}

	/** Whether a players-only argument accepts it: only players can match, or it is @s (checked when run). */
	public boolean includesOnlyPlayers() {
		return playersOnly || kind == 's' || (type != null && !typeInverted && type.equals(new ResourceLocation("minecraft", "player")));
	}

	/** Whether at most one entity can match. */
	public boolean isSingle() {
		return limit == 1;
	}

	/** findEntities: the matching entities, sorted and limited. */
	public List<? extends Entity> findEntities(CommandSourceStack source) throws CommandSyntaxException {
		// No permission check is made here; Minecraft refuses @ selectors when the source lacks
		// permission level 2.
		MinecraftServer server = source.m_81377_();
		if (playerName != null) {
			// Names are compared exactly here; Minecraft ignores case for player names and also
			// resolves a UUID.
			for (ServerPlayer p : server.m_6846_().m_11314_())
				if (p.m_7755_().getString().equals(playerName))
					return List.of(p);
			return List.of();
		}
		List<Entity> found = new ArrayList<>();
		if (kind == 's') {
			if (source.m_81373_() != null)
				found.add(source.m_81373_());
		} else if (playersOnly)
			found.addAll(server.m_6846_().m_11314_());
		else
			for (ServerLevel level : server.m_129785_())
				for (Entity e : level.m_8583_())
					found.add(e);
		Vec3 origin = source.m_81371_();
		found.removeIf(e -> !matches(e, origin));
		switch (sort) {
			case "nearest" -> found.sort(Comparator.comparingDouble(e -> e.m_20238_(origin)));
			case "furthest" -> found.sort(Comparator.comparingDouble((Entity e) -> e.m_20238_(origin)).reversed());
			case "random" -> Collections.shuffle(found, RANDOM);
			default -> {
			}
		}
		return found.size() > limit ? found.subList(0, limit) : found;
	}

	private boolean matches(Entity e, Vec3 origin) {
		if (e.m_213877_())
			return false;
		if (type != null) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_());
			if (type.equals(id) == typeInverted)
				return false;
		}
		if (name != null && !e.m_7755_().getString().equals(name))
			return false;
		double d = Math.sqrt(e.m_20238_(origin));
		if (minDistance >= 0 && d < minDistance)
			return false;
		if (maxDistance >= 0 && d > maxDistance)
			return false;
		return true;
	}
}
