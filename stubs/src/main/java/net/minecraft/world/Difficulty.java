// Stand-in of Minecraft's Difficulty: the world difficulty.
package net.minecraft.world;

public enum Difficulty {
	/**
	 * Minecraft also has PEACEFUL, EASY and HARD.
	 */
	NORMAL
}
