// Stand-in of Minecraft's DifficultyInstance: the local difficulty at a place (base difficulty, world age, moon).
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
	}
}
