// Stand-in of Minecraft's ClientPacketListener: the client's connection; knows the players on the server and makes the particles the server sends.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	// getPlayerInfo: null when no such player is connected
	public PlayerInfo m_104949_(UUID id) {
		return serverPlayer(id) == null ? null : new PlayerInfo(id);
	}

	/** Stand-in: the server's particle packet to a player; the client makes the particles if it plays as that player in that level. */
	public static void sendParticles(ServerPlayer to, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.player != null && mc.level != null && mc.player.m_20148_().equals(to.m_20148_()) && mc.level.m_46472_() == to.m_9236_().m_46472_())
			mc.m_91403_().handleParticleEvent(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/** handleParticleEvent: no count means one particle moving at speed along the spread; else count particles spread and moving at random. */
	public void handleParticleEvent(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ClientLevel level = Minecraft.m_91087_().level;
		RandomSource random = level.f_46441_;
		if (count == 0) {
			level.m_7106_(particle, x, y, z, speed * dx, speed * dy, speed * dz);
			return;
		}
		for (int i = 0; i < count; i++)
			level.m_7106_(particle, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed, random.nextGaussian() * speed,
					random.nextGaussian() * speed);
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
