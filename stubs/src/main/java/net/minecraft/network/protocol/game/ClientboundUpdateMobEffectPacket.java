// Stand-in of Minecraft's ClientboundUpdateMobEffectPacket: an effect (id, amplifier, duration) on an entity, sent to a client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance instance) {
		this(entityId, instance.m_19544_(), instance.m_19564_(), instance.m_19557_());
	}

	/**
	 * Keeps nothing, where Minecraft stores these values to send.
	 */
	private ClientboundUpdateMobEffectPacket(int entityId, MobEffect effect, int amplifier, int duration) {
	}
}
