// Stand-in of Minecraft's Mirror: how a structure or block is mirrored.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** getRotation: the rotation that mirroring gives a block facing this way. */
	public Rotation m_54846_(Direction d) {
		boolean alongZ = d == Direction.NORTH || d == Direction.SOUTH;
		boolean alongX = d == Direction.EAST || d == Direction.WEST;
		return switch (this) {
			case LEFT_RIGHT -> alongZ ? Rotation.CLOCKWISE_180 : Rotation.NONE;
			case FRONT_BACK -> alongX ? Rotation.CLOCKWISE_180 : Rotation.NONE;
			default -> Rotation.NONE;
		};
	}
}
