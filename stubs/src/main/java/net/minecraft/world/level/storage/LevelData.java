// Stand-in of Minecraft's LevelData: a level's spawn point, time and difficulty.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public class LevelData {
	private int xSpawn;
	private int ySpawn = 64;
	private int zSpawn;
	private long gameTime;
	private long dayTime;
	private Difficulty difficulty = Difficulty.NORMAL;

	public int m_6789_() {
		return xSpawn;
	}

	public int m_6527_() {
		return ySpawn;
	}

	public int m_6526_() {
		return zSpawn;
	}

	public int getXSpawn() {
		return xSpawn;
	}

	public int getYSpawn() {
		return ySpawn;
	}

	public int getZSpawn() {
		return zSpawn;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setGameTime(long t) {
		this.gameTime = t;
	}

	public void setDayTime(long t) {
		this.dayTime = t;
	}

	/**
	 * Always NORMAL here, as this stub has no setter; in the game the difficulty can change.
	 */
	public Difficulty getDifficulty() {
		return difficulty;
	}
}
