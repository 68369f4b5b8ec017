// Stand-in of Blaze3D's PoseStack: a stack of translate/scale poses kept as numbers (no matrices are used for drawing).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[]{0, 0, 0, 1, 1, 1});
	}

	// pushPose
	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	// popPose
	public void m_85849_() {
		poses.pop();
	}

	// translate
	public void m_85837_(double x, double y, double z) {
		double[] p = poses.peek();
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		double[] p = poses.peek();
		p[3] *= x;
		p[4] *= y;
		p[5] *= z;
	}

	/** Stand-in: the current scale (x, y, z). */
	public double[] scale() {
		double[] p = poses.peek();
		return new double[]{p[3], p[4], p[5]};
	}
}
