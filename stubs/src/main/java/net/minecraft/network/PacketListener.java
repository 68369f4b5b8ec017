// Stand-in of Minecraft's PacketListener: the side that handles packets.
package net.minecraft.network;

/**
 * Minecraft's version declares onDisconnect and isAcceptingMessages; this one declares none.
 */
public interface PacketListener {
}
