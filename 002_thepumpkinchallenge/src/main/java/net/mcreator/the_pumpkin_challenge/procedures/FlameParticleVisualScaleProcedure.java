/*
 * Linear scale: 1 at age 0, 0.5 at 67.5, 0 at 135.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

public class FlameParticleVisualScaleProcedure {
	public static double execute(double age) {
		return 1 - (age / 135);
	}
}
