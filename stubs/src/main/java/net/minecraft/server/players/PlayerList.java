// Stand-in of Minecraft's PlayerList: the logged-in players, messages to all of them, and each player's advancements.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** getPlayers */
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** broadcastSystemMessage: the message goes to every player (chat, or the action bar when overlay). */
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : new ArrayList<>(players))
			p.m_5661_(message, overlay);
	}

	/** getPlayerAdvancements: kept per player across respawns, saved in <world>/advancements/<uuid>.json. */
	public PlayerAdvancements m_11296_(ServerPlayer player) {
		PlayerAdvancements a = advancements.computeIfAbsent(player.m_20148_(),
				id -> new PlayerAdvancements(server, server.getWorldPath().resolve("advancements").resolve(id + ".json"), player));
		a.setPlayer(player);
		return a;
	}

	/** placeNewPlayer: logs the player in: into the list, into its level, then PlayerLoggedInEvent. */
	public void placeNewPlayer(ServerPlayer player, ServerLevel level) {
		// Unlike Minecraft, this sends no login packets and loads no saved player data.
		players.add(player);
		level.addDuringTeleport(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** remove: logs the player out (PlayerLoggedOutEvent, advancements saved, out of its level). */
	public void remove(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		PlayerAdvancements a = advancements.get(player.m_20148_());
		if (a != null)
			a.save();
		if (player.m_9236_() != null)
			player.m_9236_().removeEntityFromList(player);
		players.remove(player);
	}

	/** Stand-in: a respawned player object takes the old one's place in the list. */
	public void replacePlayer(ServerPlayer oldPlayer, ServerPlayer newPlayer) {
		int i = players.indexOf(oldPlayer);
		if (i >= 0)
			players.set(i, newPlayer);
		else
			players.add(newPlayer);
	}

	/** saveAll: writes every player's advancements. */
	public void saveAll() {
		for (PlayerAdvancements a : advancements.values())
			a.save();
	}
}
