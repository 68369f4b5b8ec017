// Stand-in of Minecraft's MultiBufferSource: hands out a buffer for each render type a renderer draws with.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	// getBuffer
	VertexConsumer m_6299_(RenderType renderType);
}
