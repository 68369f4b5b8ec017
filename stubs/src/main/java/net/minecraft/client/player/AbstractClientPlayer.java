// Stand-in of Minecraft's AbstractClientPlayer: a player as the client knows it, living in a client level.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, new BlockPos(level.m_6106_().getXSpawn(), level.m_6106_().getYSpawn(), level.m_6106_().getZSpawn()), 0.0F, profile);
	}
}
