// Stand-in of Minecraft's ModelPart: a baked part with cubes, children and a pose; "rendering" hands each visible cube to the buffer.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	// x, y, z
	public float f_104200_, f_104201_, f_104202_;
	// xRot, yRot, zRot
	public float f_104203_, f_104204_, f_104205_;
	// visible
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	/** Stand-in: the name this part has in its parent ("root" for a root). */
	String name = "root";

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = new ArrayList<>(cubes);
		this.children = new LinkedHashMap<>(children);
		for (Map.Entry<String, ModelPart> e : this.children.entrySet())
			e.getValue().name = e.getKey();
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	// loadPose
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.x;
		f_104201_ = pose.y;
		f_104202_ = pose.z;
		f_104203_ = pose.xRot;
		f_104204_ = pose.yRot;
		f_104205_ = pose.zRot;
	}

	// copyFrom
	public void m_104315_(ModelPart other) {
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
	}

	// render
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		// Only the cube count and part name reach the buffer; the game applies the pose and writes
		// each cube's vertices.
		for (int i = 0; i < cubes.size(); i++)
			buffer.cube(name);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
	}

	/** A baked box. */
	public static class Cube {
		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		}
	}
}
