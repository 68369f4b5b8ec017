// Stand-in of Minecraft's Packet: a message for the other side that writes itself into a buffer.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/**
 * This declares no write or handle, unlike Minecraft's Packet.
 */
public interface Packet<T extends PacketListener> {
}
