// Stand-in of Minecraft's MenuScreens: which screen shows each menu type; builds the screen for a menu opened on the client.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** Builds the screen for a menu. */
	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}

	// register (the game refuses a second registration; the stand-in, which a test may start again in one JVM, replaces it)
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		SCREENS.put(type, factory);
	}

	/** Forge: the screen factory of a menu type, if one is registered. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> Optional<ScreenConstructor<T, ?>> getScreenFactory(MenuType<T> type, Minecraft minecraft, int windowId, Component title) {
		ScreenConstructor<T, ?> factory = (ScreenConstructor<T, ?>) SCREENS.get(type);
		if (factory == null)
			System.out.println("[client] Failed to create screen for menu type: " + ForgeRegistries.MENU_TYPES.getKey(type));
		return Optional.ofNullable(factory);
	}

	/** Stand-in: the screen for a menu just opened on the client, or null when its type has no screen. */
	public static <T extends AbstractContainerMenu> Screen createScreen(MenuType<T> type, T menu, Inventory inventory, Component title) {
		return getScreenFactory(type, Minecraft.m_91087_(), menu.f_38840_, title).<Screen>map(f -> f.create(menu, inventory, title)).orElse(null);
	}
}
