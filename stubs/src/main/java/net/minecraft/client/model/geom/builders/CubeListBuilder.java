// Stand-in of Minecraft's CubeListBuilder: collects boxes (texture offset, origin, size, growth) for one part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<float[]> boxes = new ArrayList<>();
	private int texU, texV;
	private boolean mirror;

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texOffs
	public CubeListBuilder m_171514_(int u, int v) {
		this.texU = u;
		this.texV = v;
		return this;
	}

	// mirror
	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	// mirror
	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	// addBox
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		boxes.add(new float[]{x - grow.growX, y - grow.growY, z - grow.growZ, x + w + grow.growX, y + h + grow.growY, z + d + grow.growZ, texU, texV, mirror ? 1 : 0});
		return this;
	}

	/** Stand-in: bakes the boxes into cubes. */
	List<ModelPart.Cube> bake() {
		List<ModelPart.Cube> cubes = new ArrayList<>();
		for (float[] b : boxes)
			cubes.add(new ModelPart.Cube(b[0], b[1], b[2], b[3], b[4], b[5]));
		return cubes;
	}
}
