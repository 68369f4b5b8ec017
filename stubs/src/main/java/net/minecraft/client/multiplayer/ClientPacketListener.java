// Stand-in of Minecraft's ClientPacketListener: the client's connection; knows the players on the server.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	// getPlayerInfo: null when no such player is connected
	public PlayerInfo m_104949_(UUID id) {
		return serverPlayer(id) == null ? null : new PlayerInfo(id);
	}

	/** Stand-in: the server's player with this id (same process), or null. */
	static ServerPlayer serverPlayer(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		for (ServerPlayer p : server.m_6846_().m_11314_())
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}
}
