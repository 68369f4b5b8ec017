// Stand-in of Minecraft's ClientboundGameEventPacket: a game event (by type id) with a parameter, sent to a client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	/** WIN_GAME (id 4): parameter 0 skips the credits. */
	public static final ClientboundGameEventPacket.Type f_132157_ = new ClientboundGameEventPacket.Type(4);


	/**
	 * Keeps neither argument, where Minecraft's packet stores both to send.
	 */
	public ClientboundGameEventPacket(ClientboundGameEventPacket.Type event, float param) {
	}

	public static class Type {
		/** id */
		public final int id;

		public Type(int id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Type t && t.id == id;
		}

		@Override
		public int hashCode() {
			return id;
		}

		@Override
		public String toString() {
			return "GameEvent#" + id;
		}
	}
}
