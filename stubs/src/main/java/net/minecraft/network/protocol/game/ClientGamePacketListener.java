// Stand-in of Minecraft's ClientGamePacketListener: the client side's handlers of the game packets the code sends.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;
import net.minecraftforge.network.PlayMessages;

public interface ClientGamePacketListener extends PacketListener {
	void handleGameEvent(ClientboundGameEventPacket packet);

	void handleLevelEvent(ClientboundLevelEventPacket packet);

	void handlePlayerAbilities(ClientboundPlayerAbilitiesPacket packet);

	void handleUpdateMobEffect(ClientboundUpdateMobEffectPacket packet);

	void handleSpawnEntity(PlayMessages.SpawnEntity packet);
}
