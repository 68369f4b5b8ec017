// Stand-in of Minecraft's ClientboundPlayerAbilitiesPacket: a player's ability flags, sent to its client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this(abilities.f_35934_, abilities.f_35935_, abilities.f_35936_, abilities.f_35937_);
	}

	/**
	 * Drops every flag, where Minecraft keeps them along with the speeds.
	 */
	private ClientboundPlayerAbilitiesPacket(boolean invulnerable, boolean isFlying, boolean canFly, boolean instabuild) {
	}
}
