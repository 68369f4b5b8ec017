// Stand-in host: loads the mod, starts the server with one logged-in player and runs console lines (game commands and the player's own acts), printing what happens.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Runs a game server with one logged-in player in a single process and drives it from console
 * lines, with the client hooks ticking and logging in alongside the server instead of in a
 * separate client. The curio slots are a list held by this host rather than an inventory on the
 * player, so they stay filled across a respawn and are never written to the player file.
 */
public class Host {
	/** The player's curio slots (Curios' default set has this many generic slots). */
	public static final int CURIO_SLOTS = 4;
	private static final String PLAYER_NAME = "Player";
	private static final UUID PLAYER_ID = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));

	private static Host current;
	/** The mod loads once per process, as in the game; each start runs a new server in its game folder. */
	private static ModLoader loader;

	private final Path gameDir;
	private MinecraftServer server;
	private ServerPlayer player;
	/** The player's curio slots: ticked each server tick for ICurioItems. */
	private final List<ItemStack> curios = new ArrayList<>();
	private String startOutput = "";
	private boolean stopped;

	private Host(Path gameDir) {
		this.gameDir = gameDir.toAbsolutePath().normalize();
		for (int i = 0; i < CURIO_SLOTS; i++)
			curios.add(ItemStack.f_41583_);
	}

	// ---------------- the start, the console, the stop ----------------

	public static void main(String[] args) throws IOException {
		Path dir = Paths.get(args.length > 0 ? args[0] : System.getProperty("standin.gamedir", "run"));
		Host host = start(dir);
		System.out.print(host.startOutput);
		System.out.println("> ready: type a command (/give Player minecraft:stone), or tick N, use, useon X Y Z, release, hit ID, interact ID, equip SLOT, slot N, sneak on|off, inv, block X Y Z, entities, tabs, render ID, particles, screen, click N, slotclick N [shift], close, op, deop, stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!host.stopped && (line = in.readLine()) != null) {
			System.out.print(run(line));
			System.out.flush();
		}
		stop();
	}

	/** Loads the mod and starts the game in the given game folder (configs in <dir>/config, world in <dir>/world). */
	public static synchronized Host start(Path gameDir) {
		if (current != null && !current.stopped)
			throw new IllegalStateException("The host is already running in " + current.gameDir);
		Host host = new Host(gameDir);
		current = host;
		host.startOutput = host.captured(host::boot);
		if (host.player == null) {
			host.stopped = true;
			throw new IllegalStateException("The game did not start:\n" + host.startOutput);
		}
		return host;
	}

	/** What the start printed. */
	public String startOutput() {
		return startOutput;
	}

	/** Runs one console line and returns what it printed. */
	public static synchronized String run(String line) {
		if (current == null || current.stopped)
			throw new IllegalStateException("The host is not running: call Host.start first");
		Host host = current;
		return host.captured(() -> host.execute(line.trim()));
	}

	/** Saves the world data and stops the game. */
	public static synchronized void stop() {
		if (current == null || current.stopped)
			return;
		Host host = current;
		host.stopped = true;
		host.savePlayer();
		host.server.m_6846_().remove(host.player);
		host.server.stop();
		ServerLifecycleHooks.handleServerStopped(host.server);
	}

	/** The running server (for tests). */
	public MinecraftServer server() {
		return server;
	}

	/** The logged-in player (a new object after a respawn). */
	public ServerPlayer player() {
		return player;
	}

	/** Runs the action with System.out (and System.err) going to a buffer too; returns what was printed. */
	private String captured(Runnable action) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				buf.write(b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				buf.write(b, off, len);
			}
		}, true, StandardCharsets.UTF_8);
		System.setOut(capture);
		System.setErr(capture);
		try {
			action.run();
		} catch (RuntimeException | Error e) {
			System.out.println("[error] " + e);
			StackTraceElement[] st = e.getStackTrace();
			for (int i = 0; i < Math.min(st.length, 8); i++)
				System.out.println("[error]   at " + st[i]);
			if (e instanceof Error && !(e instanceof AssertionError) && !(e instanceof LinkageError) && !(e instanceof StackOverflowError))
				throw (Error) e;
		} finally {
			capture.flush();
			System.setOut(out);
			System.setErr(err);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	private void boot() {
		System.setProperty("standin.gamedir", gameDir.toString());
		if (loader == null) {
			ModLoader fresh = new ModLoader(Host.class.getClassLoader());
			try {
				fresh.loadAll();
			} finally {
				for (String s : fresh.log())
					System.out.println("[loader] " + s);
			}
			loader = fresh;
		} else {
			loader.loadConfigs();
			System.out.println("[loader] mod already loaded in this process; configs read from " + gameDir.resolve("config"));
		}
		server = new MinecraftServer(gameDir);
		ServerLifecycleHooks.handleServerAboutToStart(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		System.out.println("[server] started with levels " + server.levelKeys().stream().map(k -> k.m_135782_().toString()).toList());
		ServerLevel overworld = server.m_129783_();
		player = new ServerPlayer(server, overworld, new GameProfile(PLAYER_ID, PLAYER_NAME));
		// as in a single player world with cheats on: the player is op (deop takes it away)
		player.setPermissionLevel(4);
		BlockPos spawn = spawnPos(overworld);
		player.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
		ServerLevel level = loadPlayer(overworld);
		// the client has its player before the login event's sync messages reach it, as in the game
		ClientHooks.login(player);
		server.m_6846_().placeNewPlayer(player, level);
		System.out.println("[server] " + PLAYER_NAME + " joined at " + pos(player));
	}

	/** The player's saved data: <world>/playerdata/<uuid>.dat (its level, position, capabilities and persistent data; not its inventory). */
	private File playerFile() {
		return server.getWorldPath().resolve("playerdata").resolve(PLAYER_ID + ".dat").toFile();
	}

	private void savePlayer() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("ForgeCaps", player.serializeCaps());
		tag.m_128365_("ForgeData", player.getPersistentData().copy());
		tag.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
		tag.m_128347_("X", player.m_20185_());
		tag.m_128347_("Y", player.m_20186_());
		tag.m_128347_("Z", player.m_20189_());
		try {
			NbtIo.write(tag, playerFile());
		} catch (IOException e) {
			System.out.println("[server] cannot save the player: " + e);
		}
	}

	/** Reads the saved player; returns the level it logged out in (the given one for a new player). */
	private ServerLevel loadPlayer(ServerLevel level) {
		CompoundTag tag;
		try {
			tag = NbtIo.read(playerFile());
		} catch (IOException | RuntimeException e) {
			System.out.println("[server] cannot read the saved player: " + e);
			return level;
		}
		if (tag == null)
			return level;
		for (ResourceKey<Level> key : server.levelKeys())
			if (key.m_135782_().toString().equals(tag.m_128461_("Dimension"))) {
				level = server.m_129880_(key);
				player.m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
			}
		player.deserializeCaps(tag.m_128469_("ForgeCaps"));
		CompoundTag data = tag.m_128469_("ForgeData");
		for (String key : data.m_128431_())
			player.getPersistentData().m_128365_(key, data.m_128423_(key));
		System.out.println("[server] player data read from " + playerFile());
		return level;
	}

	private static BlockPos spawnPos(ServerLevel level) {
		return new BlockPos(level.m_6106_().m_6789_(), level.m_6106_().m_6527_(), level.m_6106_().m_6526_());
	}

	// ---------------- console acts ----------------

	private void execute(String line) {
		for (String name : loader.configs().reloadChanged())
			System.out.println("[config] reloaded " + name);
		if (line.isEmpty() || line.startsWith("#"))
			return;
		if (line.startsWith("/")) {
			int r = server.m_129892_().m_230957_(commandSource(), line);
			System.out.println("[command] result " + r);
			afterAct();
			return;
		}
		String[] a = line.split("\\s+");
		try {
			act(a);
		} catch (UsageException e) {
			System.out.println("[console] " + e.getMessage());
		}
	}

	/** A console line with missing or malformed arguments. */
	private static class UsageException extends RuntimeException {
		UsageException(String message) {
			super(message);
		}
	}

	private static int intArg(String[] a, int i, String usage) {
		if (i >= a.length)
			throw new UsageException("usage: " + usage);
		try {
			return Integer.parseInt(a[i]);
		} catch (NumberFormatException e) {
			throw new UsageException("not a whole number: " + a[i] + " (usage: " + usage + ")");
		}
	}

	private void act(String[] a) {
		switch (a[0].toLowerCase(Locale.ROOT)) {
			case "tick" -> tick(a.length > 1 ? intArg(a, 1, "tick N") : 1);
			case "use" -> use();
			case "useon" -> useOn(new BlockPos(intArg(a, 1, "useon X Y Z"), intArg(a, 2, "useon X Y Z"), intArg(a, 3, "useon X Y Z")));
			case "release" -> release();
			case "hit" -> hit(entity(intArg(a, 1, "hit ID (see: entities)")));
			case "interact" -> interact(entity(intArg(a, 1, "interact ID (see: entities)")));
			case "equip" -> equip(a.length > 1 ? a[1].toLowerCase(Locale.ROOT) : "");
			case "slot" -> slot(intArg(a, 1, "slot N (0-8)"));
			case "sneak" -> sneak(a.length > 1 && a[1].equalsIgnoreCase("on"));
			case "inv" -> inventory();
			case "block" -> block(new BlockPos(intArg(a, 1, "block X Y Z"), intArg(a, 2, "block X Y Z"), intArg(a, 3, "block X Y Z")));
			case "entities" -> entities();
			case "tabs" -> tabs();
			case "op" -> permission(4);
			case "deop" -> permission(0);
			case "particles" -> ClientHooks.particles();
			case "render" -> ClientHooks.render(entity(intArg(a, 1, "render ID (see: entities)")));
			case "screen" -> ClientHooks.screen();
			case "click" -> ClientHooks.click(intArg(a, 1, "click N (button index, see: screen)"));
			case "slotclick" -> ClientHooks.slotClick(intArg(a, 1, "slotclick N [shift]"), a.length > 2 && a[2].equalsIgnoreCase("shift"));
			case "close" -> ClientHooks.close();
			case "stop" -> {
				System.out.println("[server] stopping: world saved in " + server.getWorldPath());
				stop();
			}
			default -> System.out.println("[console] unknown command: " + a[0]);
		}
	}

	/** The player as a command source: its position, level and permission level; feedback is printed. */
	private CommandSourceStack commandSource() {
		// The rotation is always Vec2.ZERO and feedback goes to CommandSource.PRINTING. The game's
		// own player command source carries the player's real rotation and sends feedback to the
		// player, so here commands that depend on facing, such as ^ ^ ^ coordinates, act as if the
		// player looks at rotation 0, 0.
		return new CommandSourceStack(CommandSource.PRINTING, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), Vec2.ZERO, player.serverLevel(), player.getPermissionLevel(),
				PLAYER_NAME, player.m_7755_(), server, player);
	}

	/** tick N: N server ticks; each ticks the player's curios; a dead player respawns. */
	private void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			ClientHooks.tick();
			tickCurios();
			afterAct();
		}
		System.out.println("[tick] " + n + " tick(s), game time " + server.m_129783_().m_46467_());
	}

	private void tickCurios() {
		for (int i = 0; i < curios.size(); i++) {
			ItemStack stack = curios.get(i);
			if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
				curio.curioTick(new SlotContext("curio", player, i, false, true), stack);
		}
	}

	/** After any act: a player who died comes back (PlayerEvent.Clone, then PlayerRespawnEvent). */
	private void afterAct() {
		if (player.m_21224_() || player.m_213877_())
			respawn();
	}

	private void respawn() {
		ServerPlayer old = player;
		ServerLevel level = server.m_129880_(old.m_8963_());
		if (level == null)
			level = server.m_129783_();
		BlockPos at = old.m_8961_() != null ? old.m_8961_() : spawnPos(level);
		ServerPlayer fresh = new ServerPlayer(server, level, old.m_36316_());
		fresh.setPermissionLevel(old.getPermissionLevel());
		fresh.m_6034_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
		if (old.m_9236_() != null)
			old.m_9236_().removeEntityFromList(old);
		server.m_6846_().replacePlayer(old, fresh);
		level.addDuringTeleport(fresh);
		player = fresh;
		ClientHooks.login(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, false));
		System.out.println("[server] " + PLAYER_NAME + " respawned at " + pos(fresh));
	}

	/** use: the held item's use in the air (Item.use); a usable item starts being used. */
	private void use() {
		ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
		if (held.m_41619_()) {
			System.out.println("[use] nothing in hand");
			return;
		}
		if (player.m_36335_().m_41519_(held.m_41720_())) {
			System.out.println("[use] " + name(held) + " is cooling down");
			return;
		}
		String was = name(held);
		InteractionResultHolder<ItemStack> r = held.m_41720_().use(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		ItemStack result = r.m_19095_();
		if (result != held || held.m_41619_())
			player.m_21008_(InteractionHand.MAIN_HAND, result);
		System.out.println("[use] " + was + " -> " + r.m_19089_() + (player.m_6117_() ? " (using)" : ""));
		afterAct();
	}

	/** useon X Y Z: the held item used on the top face of a block (Item.useOn). */
	private void useOn(BlockPos pos) {
		ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
		if (held.m_41619_()) {
			System.out.println("[useon] nothing in hand");
			return;
		}
		if (player.m_36335_().m_41519_(held.m_41720_())) {
			System.out.println("[useon] " + name(held) + " is cooling down");
			return;
		}
		// Only Item.useOn runs, aimed at the centre of the block's top face. The game first tries
		// the clicked block's own use, unless the sneaking player holds items, and only then the
		// item through ItemStack.useOn, so blocks such as chests never react to useon here.
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		String was = name(held);
		InteractionResult r = held.m_41720_().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
		System.out.println("[useon] " + was + " on " + key(player.m_9236_().m_8055_(pos).m_60734_()) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + " -> " + r);
		afterAct();
	}

	/** release: stops using the held item (Item.releaseUsing with the ticks left). */
	private void release() {
		if (!player.m_6117_()) {
			System.out.println("[release] not using an item");
			return;
		}
		ItemStack using = player.m_21211_();
		int used = player.m_21252_();
		player.m_21253_();
		System.out.println("[release] " + name(using) + " after " + used + " tick(s)");
		afterAct();
	}

	/** hit ID: the player attacks the entity (damage, then the held item's hurtEnemy). */
	private void hit(Entity target) {
		float before = target instanceof LivingEntity l ? l.m_21223_() : 0;
		player.m_5706_(target);
		System.out.println("[hit] " + describe(target) + (target instanceof LivingEntity l ? " (health " + fmt(before) + " -> " + fmt(l.m_21223_()) + ")" : ""));
		afterAct();
	}

	/** interact ID: right click on the entity (its interact, which for a mob runs mobInteract). */
	private void interact(Entity target) {
		// Only the entity's own interact runs. The game's Player.interactOn first fires Forge's
		// entity-interact event and, when the entity passes, also tries the held item's
		// interactLivingEntity, and neither happens here.
		InteractionResult r = target.m_6096_(player, InteractionHand.MAIN_HAND);
		System.out.println("[interact] " + describe(target) + " -> " + r);
		afterAct();
	}

	/** equip SLOT: moves the held item to head/chest/legs/feet (what was there goes to the hand) or into a free curio slot. */
	private void equip(String slot) {
		ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
		if (slot.equals("curio")) {
			if (held.m_41619_()) {
				System.out.println("[equip] nothing in hand");
				return;
			}
			int free = curios.indexOf(ItemStack.f_41583_);
			for (int i = 0; free < 0 && i < curios.size(); i++)
				if (curios.get(i).m_41619_())
					free = i;
			if (free < 0) {
				System.out.println("[equip] no free curio slot");
				return;
			}
			SlotContext ctx = new SlotContext("curio", player, free, false, true);
			if (held.m_41720_() instanceof ICurioItem c && !c.canEquip(ctx, held)) {
				System.out.println("[equip] " + name(held) + " cannot be worn there");
				return;
			}
			ItemStack prev = curios.get(free);
			curios.set(free, held);
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			if (held.m_41720_() instanceof ICurioItem c)
				c.onEquip(ctx, prev, held);
			System.out.println("[equip] " + name(held) + " in curio slot " + free);
			return;
		}
		EquipmentSlot es = switch (slot) {
			case "head" -> EquipmentSlot.HEAD;
			case "chest" -> EquipmentSlot.CHEST;
			case "legs" -> EquipmentSlot.LEGS;
			case "feet" -> EquipmentSlot.FEET;
			default -> null;
		};
		if (es == null) {
			System.out.println("[equip] slot must be head, chest, legs, feet or curio");
			return;
		}
		ItemStack prev = player.m_6844_(es);
		player.m_8061_(es, held);
		player.m_21008_(InteractionHand.MAIN_HAND, prev);
		System.out.println("[equip] " + (held.m_41619_() ? "nothing" : name(held)) + " on " + slot + (prev.m_41619_() ? "" : ", " + name(prev) + " back in hand"));
	}

	private void slot(int n) {
		if (n < 0 || n > 8) {
			System.out.println("[slot] hotbar slots are 0-8");
			return;
		}
		player.m_150109_().selected = n;
		ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
		System.out.println("[slot] " + n + ": " + (held.m_41619_() ? "empty" : name(held)));
	}

	private void sneak(boolean on) {
		player.m_20260_(on);
		System.out.println("[sneak] " + (on ? "on" : "off"));
	}

	private void permission(int level) {
		player.setPermissionLevel(level);
		System.out.println("[op] permission level " + level);
	}

	/** inv: hand, armor, curios and every non-empty inventory slot. */
	private void inventory() {
		Inventory inv = player.m_150109_();
		System.out.println("[inv] selected slot " + inv.selected + ", health " + fmt(player.m_21223_()) + "/" + fmt(player.m_21233_()));
		for (int i = 0; i < inv.items.size(); i++) {
			ItemStack s = inv.items.get(i);
			if (!s.m_41619_())
				System.out.println("[inv] slot " + i + ": " + name(s));
		}
		for (EquipmentSlot es : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.OFFHAND}) {
			ItemStack s = player.m_6844_(es);
			if (!s.m_41619_())
				System.out.println("[inv] " + es.name().toLowerCase(Locale.ROOT) + ": " + name(s));
		}
		for (int i = 0; i < curios.size(); i++)
			if (!curios.get(i).m_41619_())
				System.out.println("[inv] curio " + i + ": " + name(curios.get(i)));
	}

	/** block X Y Z: the block state there, in the player's level. */
	private void block(BlockPos pos) {
		System.out.println("[block] " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + ": " + player.m_9236_().m_8055_(pos));
	}

	/** tabs: each creative tab as the creative inventory shows it: its title, icon and items in order. */
	private void tabs() {
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(id);
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			System.out.println("[tabs] " + id + " \"" + text(tab.m_40786_()) + "\" icon " + name(tab.m_40787_()) + ", " + tab.getDisplayItems().size() + " items:");
			for (ItemStack s : tab.getDisplayItems())
				System.out.println("[tabs]   " + name(s));
		}
	}

	/** entities: every entity of every level with id, type, position and health. */
	private void entities() {
		int n = 0;
		for (ServerLevel level : server.m_129785_()) {
			for (Entity e : new ArrayList<>(level.m_8583_())) {
				n++;
				System.out.println("[entities] " + describe(e) + " in " + level.m_46472_().m_135782_() + " at " + pos(e) + (e instanceof LivingEntity l ? " health " + fmt(l.m_21223_()) + "/" + fmt(l.m_21233_()) : ""));
			}
		}
		System.out.println("[entities] " + n + " in all");
	}

	private Entity entity(int id) {
		for (ServerLevel level : server.m_129785_()) {
			Entity e = level.m_6815_(id);
			if (e != null)
				return e;
		}
		throw new UsageException("no entity with id " + id + " (see: entities)");
	}

	// ---------------- printing ----------------

	static String describe(Entity e) {
		return "#" + e.m_19879_() + " " + key(e.m_6095_());
	}

	private static String key(Object registered) {
		ResourceLocation id = null;
		if (registered instanceof net.minecraft.world.entity.EntityType<?> t)
			id = ForgeRegistries.ENTITY_TYPES.getKey(t);
		else if (registered instanceof net.minecraft.world.level.block.Block b)
			id = ForgeRegistries.BLOCKS.getKey(b);
		return String.valueOf(id);
	}

	static String name(ItemStack s) {
		return s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_());
	}

	static String pos(Entity e) {
		return fmt(e.m_20185_()) + " " + fmt(e.m_20186_()) + " " + fmt(e.m_20189_());
	}

	static String fmt(double d) {
		return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
	}

	static String text(Component c) {
		return c.getString();
	}
}
