// Stand-in of Minecraft's RenderType: a named way of drawing, here with the texture it binds (resolved when a buffer is asked for it).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** Stand-in: the texture this render type binds. */
	public ResourceLocation texture() {
		return texture;
	}

	// entityCutoutNoCull
	public static RenderType m_110458_(ResourceLocation texture) {
		// New object per call; Minecraft caches one per texture.
		return new RenderType("entity_cutout_no_cull", texture);
	}

	// eyes
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	@Override
	public String toString() {
		return name + "(" + texture + ")";
	}
}
