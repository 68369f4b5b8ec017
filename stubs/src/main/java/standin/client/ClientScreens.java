// Stand-in host helper: shows the client's open screen as text, presses its buttons, clicks its slots (the click runs on the client menu and the server's).
package standin.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class ClientScreens {
	private ClientScreens() {
	}

	/** Draws the open screen with the mouse outside it. */
	public static List<String> show() {
		return show(-1, -1);
	}

	/** Draws the open screen (as text) with the mouse at the given GUI position. */
	public static List<String> show(int mouseX, int mouseY) {
		List<String> out = new ArrayList<>();
		Screen screen = Minecraft.m_91087_().screen;
		if (screen == null)
			return ClientRender.print(out, "no screen open");
		out.add("screen " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"" + (screen instanceof AbstractContainerScreen<?> c ? " menu slots " + c.m_6262_().f_38839_.size() : ""));
		GuiGraphics graphics = new GuiGraphics();
		try {
			screen.m_88315_(graphics, mouseX, mouseY, 0.0F);
		} catch (RuntimeException e) {
			graphics.record("ERROR " + e);
		}
		for (String line : graphics.lines())
			out.add("  " + line);
		return ClientRender.print(out);
	}

	/** Clicks the middle of button n (in the order the screen added its buttons). */
	public static List<String> click(int n) {
		List<String> out = new ArrayList<>();
		Screen screen = Minecraft.m_91087_().screen;
		if (screen == null)
			return ClientRender.print(out, "no screen open");
		if (n < 0 || n >= screen.widgets().size())
			return ClientRender.print(out, "no button " + n + " (the screen has " + screen.widgets().size() + ")");
		AbstractWidget w = screen.widgets().get(n);
		boolean taken = screen.m_6375_(w.m_252754_() + w.m_5711_() / 2.0, w.m_252907_() + w.m_93694_() / 2.0, 0);
		SimpleChannel.deliverToServer();
		return ClientRender.print(out, taken ? "pressed button " + n : "button " + n + " did not take the click");
	}

	/** Clicks a menu slot (left button 0, right 1; shift = quick move). */
	public static List<String> slotClick(int slot, int button, boolean shift) {
		List<String> out = new ArrayList<>();
		Screen screen = Minecraft.m_91087_().screen;
		if (!(screen instanceof AbstractContainerScreen<?> container))
			return ClientRender.print(out, "no container screen open");
		List<Slot> slots = container.m_6262_().f_38839_;
		if (slot < 0 || slot >= slots.size())
			return ClientRender.print(out, "no slot " + slot + " (the menu has " + slots.size() + ")");
		Slot s = slots.get(slot);
		int[] origin = container.origin();
		Screen.setShiftDown(shift);
		try {
			container.m_6375_(origin[0] + s.f_40220_ + 8, origin[1] + s.f_40221_ + 8, button);
		} finally {
			Screen.setShiftDown(false);
		}
		return ClientRender.print(out, "clicked slot " + slot + (shift ? " (shift)" : "") + ", carried " + describe(container.m_6262_()));
	}

	/** Presses escape on the open screen. */
	public static List<String> close() {
		List<String> out = new ArrayList<>();
		Screen screen = Minecraft.m_91087_().screen;
		if (screen == null)
			return ClientRender.print(out, "no screen open");
		screen.m_7933_(256, 0, 0);
		return ClientRender.print(out);
	}

	/** A slot click on the client's menu, then the same click on the server player's open menu, whose changes come back. */
	public static void handleInventoryMouseClick(AbstractContainerMenu menu, int slotId, int button, ClickType clickType, Player player) {
		menu.m_150399_(slotId, button, clickType, player);
		ServerPlayer server = serverPlayer(player);
		if (server != null && server.containerMenu != null && server.containerMenu.f_38840_ == menu.f_38840_) {
			server.containerMenu.m_150399_(slotId, button, clickType, server);
			server.containerMenu.m_38946_();
		}
	}

	/** The server's player that this client player plays as. */
	public static ServerPlayer serverPlayer(Player player) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || player == null)
			return null;
		for (ServerPlayer p : server.m_6846_().m_11314_())
			if (p.m_20148_().equals(player.m_20148_()))
				return p;
		return null;
	}

	private static String describe(AbstractContainerMenu menu) {
		return menu.m_142621_().m_41619_() ? "nothing" : menu.m_142621_().m_41613_() + " " + menu.m_142621_().m_41720_();
	}
}
