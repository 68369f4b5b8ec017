// Stand-in of Minecraft's UseAnim: how an item in use is shown.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * Only three of Minecraft's values.
	 */
	NONE, BLOCK, CROSSBOW
}
