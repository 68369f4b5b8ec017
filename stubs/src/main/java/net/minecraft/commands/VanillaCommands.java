// Stand-in of the vanilla commands the console and the mod run: give, summon, tp/teleport, gamemode, kill, effect, setblock, title, playsound, stopsound, attribute, op, deop.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.ComponentArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class VanillaCommands {
	private VanillaCommands() {
	}

	static void register(CommandDispatcher<CommandSourceStack> d) {
		give(d);
		summon(d);
		teleport(d, "tp");
		teleport(d, "teleport");
		gamemode(d);
		kill(d);
		effect(d);
		setblock(d);
		title(d);
		playsound(d);
		stopsound(d);
		attribute(d);
		op(d);
	}

	private static LiteralArgumentBuilder<CommandSourceStack> literal(String name, int permission) {
		return Commands.m_82127_(name).requires(s -> s.m_6761_(permission));
	}

	private static Component name(Entity e) {
		return e.m_5446_();
	}

	private static void success(CommandSourceStack source, String text) {
		source.m_288197_(() -> Component.m_237113_(text), true);
	}

	// ---- give <targets> <item> [count] ----
	private static void give(CommandDispatcher<CommandSourceStack> d) {
		// Takes a bare item id, so no item data, and sets no upper count; the game's give parses
		// item data and refuses more than a hundred stacks' worth.
		d.register(literal("give", 2).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("item", ResourceLocationArgument.id())
				.executes(c -> give(c, 1)).then(Commands.m_82129_("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(c, "item");
		if (!ForgeRegistries.ITEMS.containsKey(id))
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		Item item = ForgeRegistries.ITEMS.getValue(id);
		Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
		for (ServerPlayer p : players) {
			int left = count;
			while (left > 0) {
				int n = Math.min(left, item.m_41459_());
				ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(item, n));
				left -= n;
			}
		}
		String what = new ItemStack(item).m_41611_().getString();
		success(c.getSource(), players.size() == 1 ? "Gave " + count + " " + what + " to " + name(players.iterator().next()).getString() : "Gave " + count + " " + what + " to " + players.size() + " players");
		return players.size();
	}

	// ---- summon <entity> [pos] ----
	private static void summon(CommandDispatcher<CommandSourceStack> d) {
		// No NBT argument, and no check that the position lies in the level's spawnable bounds,
		// both of which the game's summon has.
		d.register(literal("summon", 2).then(Commands.m_82129_("entity", ResourceLocationArgument.id()).executes(c -> summon(c, c.getSource().m_81371_()))
				.then(Commands.m_82129_("pos", Vec3Argument.vec3()).executes(c -> summon(c, Vec3Argument.getVec3(c, "pos"))))));
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(c, "entity");
		if (!ForgeRegistries.ENTITY_TYPES.containsKey(id) || id.equals(new ResourceLocation("minecraft", "player")))
			throw new CommandSyntaxException("Unable to summon entity '" + id + "'");
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
		ServerLevel level = c.getSource().m_81372_();
		Entity e = type.m_262496_(level, BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_), MobSpawnType.COMMAND);
		if (e == null)
			throw new CommandSyntaxException("Unable to summon entity");
		e.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		success(c.getSource(), "Summoned new " + name(e).getString());
		return 1;
	}

	// ---- tp/teleport <location> | <destination> | <targets> <location> | <targets> <destination> ----
	private static void teleport(CommandDispatcher<CommandSourceStack> d, String word) {
		// There are no facing or rotation forms here, and a destination entity's position is used
		// in each target's own level, whereas the game also moves targets into the destination's
		// level.
		d.register(literal(word, 2)
				.then(Commands.m_82129_("location", Vec3Argument.vec3()).executes(c -> teleport(c, List.of(c.getSource().getEntityOrException()), Vec3Argument.getVec3(c, "location"))))
				.then(Commands.m_82129_("destination", EntityArgument.m_91449_())
						.executes(c -> teleport(c, List.of(c.getSource().getEntityOrException()), EntityArgument.m_91452_(c, "destination").m_20182_())))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_())
						.then(Commands.m_82129_("location", Vec3Argument.vec3()).executes(c -> teleport(c, EntityArgument.m_91461_(c, "targets"), Vec3Argument.getVec3(c, "location"))))
						.then(Commands.m_82129_("destination", EntityArgument.m_91449_())
								.executes(c -> teleport(c, EntityArgument.m_91461_(c, "targets"), EntityArgument.m_91452_(c, "destination").m_20182_())))));
	}

	private static int teleport(CommandContext<CommandSourceStack> c, Collection<? extends Entity> targets, Vec3 to) {
		for (Entity e : targets)
			e.m_6021_(to.f_82479_, to.f_82480_, to.f_82481_);
		String where = String.format(Locale.ROOT, "%.6f, %.6f, %.6f", to.f_82479_, to.f_82480_, to.f_82481_);
		success(c.getSource(), targets.size() == 1 ? "Teleported " + name(targets.iterator().next()).getString() + " to " + where : "Teleported " + targets.size() + " entities to " + where);
		return targets.size();
	}

	// ---- gamemode <mode> [target] ----
	private static void gamemode(CommandDispatcher<CommandSourceStack> d) {
		LiteralArgumentBuilder<CommandSourceStack> root = literal("gamemode", 2);
		for (GameType type : GameType.values()) {
			String mode = type.name().toLowerCase(Locale.ROOT);
			root.then(Commands.m_82127_(mode).executes(c -> gamemode(c, List.of(c.getSource().m_81375_()), type))
					.then(Commands.m_82129_("target", EntityArgument.m_91470_()).executes(c -> gamemode(c, EntityArgument.m_91477_(c, "target"), type))));
		}
		d.register(root);
	}

	private static int gamemode(CommandContext<CommandSourceStack> c, Collection<ServerPlayer> players, GameType type) {
		int n = 0;
		String mode = type.name().charAt(0) + type.name().substring(1).toLowerCase(Locale.ROOT);
		for (ServerPlayer p : players)
			if (p.m_143403_(type)) {
				n++;
				success(c.getSource(), p == c.getSource().m_81373_() ? "Set own game mode to " + mode + " Mode" : "Set " + name(p).getString() + "'s game mode to " + mode + " Mode");
			}
		return n;
	}

	// ---- kill [targets] ----
	private static void kill(CommandDispatcher<CommandSourceStack> d) {
		d.register(literal("kill", 2).executes(c -> kill(c, List.of(c.getSource().getEntityOrException())))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(c -> kill(c, EntityArgument.m_91461_(c, "targets")))));
	}

	private static int kill(CommandContext<CommandSourceStack> c, Collection<? extends Entity> targets) {
		for (Entity e : List.copyOf(targets))
			e.m_6074_();
		success(c.getSource(), targets.size() == 1 ? "Killed " + name(targets.iterator().next()).getString() : "Killed " + targets.size() + " entities");
		return targets.size();
	}

	// ---- effect give <targets> <effect> [seconds] [amplifier] [hideParticles] | effect clear [targets] [effect] ----
	private static void effect(CommandDispatcher<CommandSourceStack> d) {
		d.register(literal("effect", 2)
				.then(Commands.m_82127_("clear").executes(c -> clear(c, List.of(c.getSource().getEntityOrException()), null))
						.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(c -> clear(c, EntityArgument.m_91461_(c, "targets"), null))
								.then(Commands.m_82129_("effect", ResourceLocationArgument.id()).executes(c -> clear(c, EntityArgument.m_91461_(c, "targets"), effect(c))))))
				.then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(Commands.m_82129_("effect", ResourceLocationArgument.id())
						.executes(c -> give(c, -1, 0, false))
						.then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), 0, false))
								.then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
										.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier"), false))
										.then(Commands.m_82129_("hideParticles", BoolArgumentType.bool()).executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"),
												IntegerArgumentType.getInteger(c, "amplifier"), BoolArgumentType.getBool(c, "hideParticles"))))))))));
	}

	private static MobEffect effect(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(c, "effect");
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
		if (effect == null)
			throw new CommandSyntaxException("Unknown effect: " + id);
		return effect;
	}

	private static int give(CommandContext<CommandSourceStack> c, int seconds, int amplifier, boolean hideParticles) throws CommandSyntaxException {
		MobEffect effect = effect(c);
		// Instant effects get no special case here: the game gives them 1 tick by default, reads
		// seconds as ticks, and also accepts infinite.
		int ticks = seconds < 0 ? 30 * 20 : seconds * 20;
		int n = 0;
		for (Entity e : EntityArgument.m_91461_(c, "targets"))
			if (e instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, ticks, amplifier, false, !hideParticles)))
				n++;
		if (n == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		success(c.getSource(), "Applied effect " + ResourceLocationArgument.getId(c, "effect") + " to " + n + (n == 1 ? " target" : " targets"));
		return n;
	}

	private static int clear(CommandContext<CommandSourceStack> c, Collection<? extends Entity> targets, MobEffect effect) throws CommandSyntaxException {
		int n = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity living && (effect == null ? living.m_21219_() : living.m_21195_(effect)))
				n++;
		if (n == 0)
			throw new CommandSyntaxException("Failed to remove effect (target has no effects to remove)");
		success(c.getSource(), "Removed " + (effect == null ? "every effect" : "effect " + ResourceLocationArgument.getId(c, "effect")) + " from " + n + (n == 1 ? " target" : " targets"));
		return n;
	}

	// ---- setblock <pos> <block> ----
	private static void setblock(CommandDispatcher<CommandSourceStack> d) {
		// Always places the block's default state; the game's block argument also parses
		// properties and NBT, and its setblock offers destroy and keep modes.
		d.register(literal("setblock", 2).then(Commands.m_82129_("pos", BlockPosArgument.blockPos()).then(Commands.m_82129_("block", ResourceLocationArgument.id()).executes(c -> {
			ResourceLocation id = ResourceLocationArgument.getId(c, "block");
			if (!ForgeRegistries.BLOCKS.containsKey(id))
				throw new CommandSyntaxException("Unknown block type '" + id + "'");
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			BlockPos pos = BlockPosArgument.getBlockPos(c, "pos");
			if (!c.getSource().m_81372_().m_7731_(pos, block.m_49966_(), 3))
				throw new CommandSyntaxException("Could not set the block");
			success(c.getSource(), "Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_());
			return 1;
		}))));
	}

	// ---- title <targets> clear|reset|title|subtitle|actionbar <json>|times <in> <stay> <out> ----
	private static void title(CommandDispatcher<CommandSourceStack> d) {
		d.register(literal("title", 2).then(Commands.m_82129_("targets", EntityArgument.m_91470_())
				.then(Commands.m_82127_("clear").executes(c -> titleAction(c, "clear", null)))
				.then(Commands.m_82127_("reset").executes(c -> titleAction(c, "reset", null)))
				.then(Commands.m_82127_("title").then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(c -> titleAction(c, "title", ComponentArgument.getComponent(c, "title")))))
				.then(Commands.m_82127_("subtitle")
						.then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(c -> titleAction(c, "subtitle", ComponentArgument.getComponent(c, "title")))))
				.then(Commands.m_82127_("actionbar")
						.then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(c -> titleAction(c, "actionbar", ComponentArgument.getComponent(c, "title")))))
				.then(Commands.m_82127_("times").then(Commands.m_82129_("fadeIn", IntegerArgumentType.integer(0)).then(Commands.m_82129_("stay", IntegerArgumentType.integer(0))
						.then(Commands.m_82129_("fadeOut", IntegerArgumentType.integer(0)).executes(c -> titleAction(c, "times", null))))))));
	}

	/** Shows the title text to each target player (printed as "[title] text"). */
	private static int titleAction(CommandContext<CommandSourceStack> c, String action, Component text) throws CommandSyntaxException {
		Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
		// Titles and subtitles are only printed, once per target, and clear, reset and times
		// change nothing; the game sends each player the matching packet.
		for (ServerPlayer p : players) {
			if (action.equals("actionbar"))
				p.m_5661_(text, true);
			else if (text != null)
				System.out.println("[" + action + "] " + text.getString());
		}
		String who = players.size() == 1 ? name(players.iterator().next()).getString() : players.size() + " players";
		success(c.getSource(), switch (action) {
			case "clear" -> "Cleared titles for " + who;
			case "reset" -> "Reset title options for " + who;
			case "times" -> "Changed title display times for " + who;
			default -> "Showing new " + action + " for " + who;
		});
		return players.size();
	}

	// ---- playsound <sound> <source> <targets> [pos] [volume] [pitch] [minVolume] ----
	private static void playsound(CommandDispatcher<CommandSourceStack> d) {
		var sound = Commands.m_82129_("sound", ResourceLocationArgument.id());
		for (SoundSource category : SoundSource.values())
			sound.then(Commands.m_82127_(category.getName()).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(c -> playsound(c, category, 1.0F, 1.0F))
					.then(Commands.m_82129_("pos", Vec3Argument.vec3()).executes(c -> playsound(c, category, 1.0F, 1.0F))
							.then(Commands.m_82129_("volume", FloatArgumentType.floatArg(0.0F)).executes(c -> playsound(c, category, FloatArgumentType.getFloat(c, "volume"), 1.0F))
									.then(Commands.m_82129_("pitch", FloatArgumentType.floatArg(0.0F, 2.0F))
											.executes(c -> playsound(c, category, FloatArgumentType.getFloat(c, "volume"), FloatArgumentType.getFloat(c, "pitch"))).then(Commands
													.m_82129_("minVolume", FloatArgumentType.floatArg(0.0F, 1.0F))
													.executes(c -> playsound(c, category, FloatArgumentType.getFloat(c, "volume"), FloatArgumentType.getFloat(c, "pitch")))))))));
		d.register(literal("playsound", 2).then(sound));
	}

	/** Plays a sound to each target player (printed as "[sound] id (source)"); an id with no registered sound is marked. */
	private static int playsound(CommandContext<CommandSourceStack> c, SoundSource category, float volume, float pitch) throws CommandSyntaxException {
		// Volume, pitch, position and minVolume go unused; the game plays at the position, scales
		// by distance and fails when no target can hear it.
		ResourceLocation id = ResourceLocationArgument.getId(c, "sound");
		Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
		boolean known = ForgeRegistries.SOUND_EVENTS.containsKey(id);
		for (ServerPlayer p : players)
			System.out.println("[sound] " + id + " (" + category.getName() + ")" + (known ? "" : " [unknown sound]"));
		success(c.getSource(), players.size() == 1 ? "Played sound " + id + " to " + name(players.iterator().next()).getString() : "Played sound " + id + " to " + players.size() + " players");
		return players.size();
	}

	// ---- stopsound <targets> [source|*] [sound] ----
	private static void stopsound(CommandDispatcher<CommandSourceStack> d) {
		var targets = Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(c -> stopsound(c, null, null));
		for (SoundSource category : SoundSource.values())
			targets.then(Commands.m_82127_(category.getName()).executes(c -> stopsound(c, category.getName(), null))
					.then(Commands.m_82129_("sound", ResourceLocationArgument.id()).executes(c -> stopsound(c, category.getName(), ResourceLocationArgument.getId(c, "sound")))));
		targets.then(Commands.m_82127_("*").executes(c -> stopsound(c, null, null))
				.then(Commands.m_82129_("sound", ResourceLocationArgument.id()).executes(c -> stopsound(c, null, ResourceLocationArgument.getId(c, "sound")))));
		d.register(literal("stopsound", 2).then(targets));
	}

	private static int stopsound(CommandContext<CommandSourceStack> c, String category, ResourceLocation sound) throws CommandSyntaxException {
		Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
		// Only printed here; the game sends each target a stop-sound packet.
		for (ServerPlayer p : players)
			System.out.println("[stopsound] " + (sound == null ? "all" : sound.toString()) + (category == null ? "" : " (" + category + ")"));
		// The source category is left out of the message, which the game's stopsound names.
		success(c.getSource(), sound == null ? "Stopped all sounds" : "Stopped sound '" + sound + "'");
		return players.size();
	}

	// ---- attribute <target> <attribute> get | base get | base set <value> ----
	private static void attribute(CommandDispatcher<CommandSourceStack> d) {
		// No scale argument and no modifier subcommands, both of which the game's attribute
		// command has.
		d.register(literal("attribute", 2).then(Commands.m_82129_("target", EntityArgument.m_91449_()).then(Commands.m_82129_("attribute", ResourceLocationArgument.id())
				.then(Commands.m_82127_("get").executes(c -> {
					AttributeInstance a = attribute(c);
					success(c.getSource(), "Value of attribute " + ResourceLocationArgument.getId(c, "attribute") + " for entity " + name(EntityArgument.m_91452_(c, "target")).getString() + " is " + a.m_22135_());
					return (int) a.m_22135_();
				})).then(Commands.m_82127_("base").then(Commands.m_82127_("get").executes(c -> {
					AttributeInstance a = attribute(c);
					success(c.getSource(), "Base value of attribute " + ResourceLocationArgument.getId(c, "attribute") + " for entity " + name(EntityArgument.m_91452_(c, "target")).getString() + " is " + a.m_22115_());
					return (int) a.m_22115_();
				})).then(Commands.m_82127_("set").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(c -> {
					AttributeInstance a = attribute(c);
					double v = DoubleArgumentType.getDouble(c, "value");
					a.m_22100_(v);
					success(c.getSource(), "Base value for attribute " + ResourceLocationArgument.getId(c, "attribute") + " for entity " + name(EntityArgument.m_91452_(c, "target")).getString() + " set to " + v);
					return 1;
				})))))));
	}

	private static AttributeInstance attribute(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity e = EntityArgument.m_91452_(c, "target");
		if (!(e instanceof LivingEntity living))
			throw new CommandSyntaxException("Target is not a living entity");
		ResourceLocation id = ResourceLocationArgument.getId(c, "attribute");
		Attribute attribute = Attributes.byId(id);
		if (attribute == null)
			throw new CommandSyntaxException("Unknown attribute '" + id + "'");
		AttributeInstance a = living.m_21051_(attribute);
		if (a == null)
			throw new CommandSyntaxException("Entity " + name(e).getString() + " has no attribute " + id);
		return a;
	}

	// ---- op / deop <targets>: permission level 4 or 0 ----
	private static void op(CommandDispatcher<CommandSourceStack> d) {
		d.register(literal("op", 3).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(c -> op(c, 4))));
		d.register(literal("deop", 3).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(c -> op(c, 0))));
	}

	private static int op(CommandContext<CommandSourceStack> c, int level) throws CommandSyntaxException {
		Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "targets");
		for (ServerPlayer p : players) {
			// Sets the level directly and reports success each time; the game edits the ops list,
			// grants the server's configured op level and fails when nothing changes.
			p.setPermissionLevel(level);
			success(c.getSource(), level > 0 ? "Made " + name(p).getString() + " a server operator" : "Made " + name(p).getString() + " no longer a server operator");
		}
		return players.size();
	}
}
