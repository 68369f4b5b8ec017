// Stand-in of Minecraft's ClientGamePacketListener: the client side of the game connection (the type of the packets sent to a client).
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
