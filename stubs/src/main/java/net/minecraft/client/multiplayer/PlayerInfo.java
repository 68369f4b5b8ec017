// Stand-in of Minecraft's PlayerInfo: the client's entry for a connected player; its game mode is the server player's.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final UUID id;

	PlayerInfo(UUID id) {
		this.id = id;
	}

	// getGameMode: as the server last told the client (the stand-in asks the server player directly)
	public GameType m_105325_() {
		ServerPlayer player = ClientPacketListener.serverPlayer(id);
		return player == null ? GameType.SURVIVAL : player.f_8941_.m_9290_();
	}
}
