// Stand-in of Minecraft's ServerGamePacketListenerImpl: a player's connection on the server (teleports; packets to the client are kept, not sent anywhere).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private static final int KEPT = 64;
	public final ServerPlayer player;
	private final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.player = player;
	}

	/** teleport: moves the player in its level and turns it. */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// Unlike Minecraft, moves directly without telling the client.
		player.m_7678_(x, y, z, yRot, xRot);
	}

	/** send: a packet for the player's client; the stand-in keeps the last ones. */
	public void m_9829_(Packet<?> packet) {
		sent.add(packet);
		if (sent.size() > KEPT)
			sent.remove(0);
	}
}
