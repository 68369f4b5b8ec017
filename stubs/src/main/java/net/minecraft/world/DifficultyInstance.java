// Stand-in of Minecraft's DifficultyInstance: handed to finalizeSpawn; nothing reads it.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * All arguments are ignored; Minecraft computes an effective difficulty.
	 */
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
	}
}
