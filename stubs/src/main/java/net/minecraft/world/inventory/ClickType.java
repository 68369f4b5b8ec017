// Stand-in of Minecraft's ClickType: the kinds of clicks on a menu slot.
package net.minecraft.world.inventory;

public enum ClickType {
	/**
	 * Minecraft also has SWAP, CLONE, QUICK_CRAFT and PICKUP_ALL.
	 */
	PICKUP, QUICK_MOVE, THROW
}
