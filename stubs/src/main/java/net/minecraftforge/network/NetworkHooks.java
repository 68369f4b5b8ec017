// Stand-in of Forge's NetworkHooks: opens a menu for a server player and, on the client, builds the client menu from the extra data and its screen; spawn packets.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class NetworkHooks {
	private static int containerCounter;

	/**
	 * Opens the provider's menu for the player on the server, then on the client builds the same
	 * menu type through its factory (client player's inventory, a copy of the written extra data),
	 * makes it the client player's open menu and shows the screen registered for the type. Slot
	 * changes of the server menu are sent to the client menu.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		if (player.containerMenu != player.inventoryMenu)
			player.m_6915_();
		// Ids cycle 1 to 100 (after 100 comes 1) from one counter shared by all players, unlike
		// Forge, which counts per player.
		containerCounter = containerCounter % 100 + 1;
		int windowId = containerCounter;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		// Any size passes here; Forge throws when the extra data is under 1 or over 32600 bytes.
		byte[] bytes = new byte[extraData.readableBytes()];
		extraData.unwrap().getBytes(extraData.unwrap().readerIndex(), bytes);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		Component title = containerSupplier.m_5446_();
		player.setContainerMenu(menu);
		openOnClient(player, menu, windowId, title, bytes);
	}

	private static <T extends AbstractContainerMenu> void openOnClient(ServerPlayer player, AbstractContainerMenu serverMenu, int windowId, Component title, byte[] bytes) {
		Minecraft mc = Minecraft.m_91087_();
		Player client = mc == null ? null : mc.f_91074_;
		if (client == null || !client.m_20148_().equals(player.m_20148_()))
			return;
		@SuppressWarnings("unchecked")
		MenuType<T> type = (MenuType<T>) serverMenu.m_6772_();
		T clientMenu = type.create(windowId, client.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)));
		client.setContainerMenu(clientMenu);
		serverMenu.setSynchronizer(new ContainerSynchronizer() {
			public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
				if (client.containerMenu.containerId == windowId)
					client.containerMenu.m_182406_(slot, 0, stack);
			}

			public void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack) {
				if (client.containerMenu.containerId == windowId)
					client.containerMenu.m_142503_(stack);
			}
		});
		Screen screen = MenuScreens.createScreen(type, clientMenu, client.m_150109_(), title);
		if (screen != null)
			mc.m_91152_(screen);
	}
}
