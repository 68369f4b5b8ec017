// Stand-in of Minecraft's InteractionHand: which hand an act uses.
package net.minecraft.world;

public enum InteractionHand {
	/**
	 * Minecraft also has OFF_HAND.
	 */
	MAIN_HAND
}
