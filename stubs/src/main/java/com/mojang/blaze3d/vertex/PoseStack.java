// Stand-in of Blaze3D's PoseStack: a stack of poses, each kept as its scale (nothing is drawn, so no matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[]{1, 1, 1});
	}

	// pushPose
	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	// popPose
	public void m_85849_() {
		poses.pop();
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		float[] p = poses.peek();
		p[0] *= x;
		p[1] *= y;
		p[2] *= z;
	}
}
