// Stand-in of Minecraft's ServerPlayer: the server side of the player: connection, game mode, advancements, respawn point, teleport between levels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl f_8906_;
	public ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.f_8924_ = this.server = server;
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode(this);
		this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(server, this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) this.m_9236_();
	}

	@Override
	public boolean m_7500_() {
		return this.gameMode.isCreative();
	}

	@Override
	public boolean m_5833_() {
		return this.gameMode.m_9290_() == GameType.SPECTATOR;
	}

	/** setGameMode: changes the mode and the abilities it gives; false if unchanged. */
	public boolean m_143403_(GameType type) {
		if (!this.gameMode.m_143473_(type))
			return false;
		// Only the abilities packet is sent, where Minecraft also sends the game mode change
		// event.
		this.m_6885_();
		return true;
	}

	@Override
	public void m_6885_() {
		this.connection.m_9829_(new ClientboundPlayerAbilitiesPacket(this.m_150110_()));
	}

	public PlayerAdvancements m_8960_() {
		return this.server.m_6846_().m_11296_(this);
	}

	public ResourceKey<Level> m_8963_() {
		return this.respawnDimension;
	}

	/** getRespawnPosition: null when no bed or anchor is set. */
	public BlockPos m_8961_() {
		return this.respawnPosition;
	}

	/** closeContainer: the menu closes, and with the close packet the client's menu and screen too. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer client = mc == null ? null : mc.f_91074_;
		if (client != null && client.m_20148_().equals(this.m_20148_()) && client.containerMenu != client.inventoryMenu) {
			client.setContainerMenu(client.inventoryMenu);
			mc.m_91152_(null);
		}
	}

	/** teleportTo(level, ...): moves within its level, or out of its level into the other (PlayerChangedDimensionEvent). */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		Level from = this.m_9236_();
		if (level == from) {
			this.connection.m_9774_(x, y, z, yRot, xRot);
			return;
		}
		if (from != null)
			from.removeEntityFromList(this);
		this.m_7678_(x, y, z, yRot, xRot);
		level.addDuringTeleport(this);
		// the client follows (the respawn packet): its player now lives in a client level of the new dimension
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer client = mc == null ? null : mc.f_91074_;
		if (client != null && client.m_20148_().equals(this.m_20148_())) {
			ClientLevel clientLevel = new ClientLevel(level.m_46472_());
			client.setLevel(clientLevel);
			client.m_6034_(x, y, z);
			mc.setPlayer(client, clientLevel);
		}
		if (from != null)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		this.connection.m_9774_(x, y, z, this.m_146908_(), this.m_146909_());
	}

	/** die: the death message goes to every player. */
	@Override
	public void die(DamageSource source) {
		boolean wasDead = this.dead;
		super.die(source);
		// Sent to every player regardless of the showDeathMessages game rule, unlike Minecraft.
		if (this.dead && !wasDead)
			this.server.m_6846_().m_240416_(source.m_6157_(this), false);
	}
}
