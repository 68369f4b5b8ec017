// Stand-in of Minecraft's HitResult: where a ray or projectile hit something.
package net.minecraft.world.phys;

public abstract class HitResult {
	/**
	 * The location is dropped, unlike the game's HitResult.
	 */
	protected HitResult(Vec3 location) {
	}
}
