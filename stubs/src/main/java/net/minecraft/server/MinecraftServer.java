// Stand-in of Minecraft's MinecraftServer: the levels (overworld plus the data packs' dimensions), players, commands, advancements, the tick and world saving.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer implements CommandSource {
	private final Path gameDir;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final ServerAdvancementManager advancements;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final Commands commands;
	private final LevelData worldData = new LevelData();
	private int tickCount;
	private boolean running = true;

	/** Stand-in: a server whose world lives in <gameDir>/world; its levels are the overworld and each data pack dimension. */
	public MinecraftServer(Path gameDir) {
		Bootstrap.m_135870_();
		this.gameDir = gameDir;
		this.playerList = new PlayerList(this);
		this.advancements = new ServerAdvancementManager();
		this.commands = new Commands();
		addLevel(Level.f_46428_, getWorldPath().resolve("data"));
		for (ResourceLocation id : DataPacks.list("dimension", ".json").keySet())
			addLevel(ResourceKey.m_135785_(Registries.f_256858_, id), getWorldPath().resolve("dimensions").resolve(id.getNamespace()).resolve(id.getPath()).resolve("data"));
	}

	/** The other dimensions share the overworld's level data (spawn, time, difficulty), as the game's derived levels do. */
	private void addLevel(ResourceKey<Level> key, Path dataFolder) {
		if (!levels.containsKey(key))
			levels.put(key, new ServerLevel(this, key, worldData, new DimensionDataStorage(dataFolder.toFile())));
	}

	/** Stand-in: <gameDir>/world */
	public Path getWorldPath() {
		return gameDir.resolve("world");
	}

	/** getLevel, or null for an unknown dimension */
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/** getAllLevels */
	public Iterable<ServerLevel> m_129785_() {
		// Returns a copy, where Minecraft returns the live view of its level map.
		return new ArrayList<>(levels.values());
	}

	public Collection<ResourceKey<Level>> levelKeys() {
		return levels.keySet();
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	/** Stand-in: one server tick: ServerTickEvent START, each level (LevelTickEvent START, its tick, END), ServerTickEvent END. */
	public void tickServer() {
		// No autosave and no ticking of players or connections here, unlike Minecraft's tick.
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		for (ServerLevel level : new ArrayList<>(levels.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, () -> true));
			level.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, () -> true));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
	}

	/** Stand-in: writes the world data (each level's saved data, the players' advancements). */
	public void saveAll() {
		for (ServerLevel l : levels.values())
			l.m_8895_().save();
		playerList.saveAll();
	}

	/** Stand-in: saves and stops. */
	public void stop() {
		if (!running)
			return;
		saveAll();
		running = false;
	}

	// --- CommandSource: the server's own messages go to the console ---

	@Override
	public void m_213846_(Component message) {
		// Printed to standard output, where Minecraft sends it to its logger.
		System.out.println(message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}
}
