// Stand-in of Minecraft's LocalPlayer: the client's own copy of the player; closing a container closes it on the server too and shuts the screen.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.client.ClientScreens;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	// closeContainer: the server closes its menu (the close packet), then the client its own and the screen
	@Override
	public void m_6915_() {
		// Closes the server menu at once; Minecraft sends a close packet instead.
		ServerPlayer server = ClientScreens.serverPlayer(this);
		if (server != null && server.containerMenu != null && server.containerMenu != server.inventoryMenu) {
			AbstractContainerMenu open = server.containerMenu;
			server.setContainerMenu(server.inventoryMenu);
			open.m_6877_(server);
		}
		// The screen's removal tells the client menu it was removed (Minecraft.setScreen -> Screen.removed).
		this.setContainerMenu(this.inventoryMenu);
		Minecraft.m_91087_().m_91152_(null);
	}
}
