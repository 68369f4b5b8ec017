// Stand-in of Minecraft's Rotation: a quarter-turn rotation about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	/**
	 * Lacks the game's quarter-turn rotations.
	 */
	NONE(0), CLOCKWISE_180(2);

	private final int quarters;

	Rotation(int quarters) {
		this.quarters = quarters;
	}

	/** rotate: the direction turned by this rotation (up and down stay). */
	public Direction m_55954_(Direction d) {
		if (!d.isHorizontal())
			return d;
		Direction r = d;
		for (int i = 0; i < quarters; i++)
			r = r.getClockWise();
		return r;
	}
}
