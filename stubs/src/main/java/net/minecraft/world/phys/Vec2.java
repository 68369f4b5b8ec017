// Stand-in of Minecraft's Vec2: an immutable float pair (a rotation: x pitch, y yaw).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2(0, 0);

	/**
	 * Drops x and y, unlike the game's Vec2.
	 */
	public Vec2(float x, float y) {
	}
}
