// Stand-in host helper: a MultiBufferSource that binds each render type's texture (it must exist) and counts the cubes drawn into it.
package standin.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class RecordingBuffers implements MultiBufferSource {
	private final Map<String, Map<String, Integer>> drawn = new LinkedHashMap<>();

	// getBuffer: binding the texture fails when it is missing
	@Override
	public VertexConsumer m_6299_(RenderType renderType) {
		if (renderType.texture() != null)
			Resources.requireTexture(renderType.texture());
		Map<String, Integer> parts = drawn.computeIfAbsent(renderType.toString(), k -> new LinkedHashMap<>());
		return new VertexConsumer() {
			@Override
			public void cube(String partName) {
				parts.merge(partName, 1, Integer::sum);
			}
		};
	}

	/** One line per render type used: its texture and what was drawn with it. */
	public List<String> lines() {
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, Map<String, Integer>> e : drawn.entrySet()) {
			int cubes = e.getValue().values().stream().mapToInt(Integer::intValue).sum();
			lines.add("  draws " + e.getKey() + ": " + (cubes == 0 ? "nothing" : cubes + " (" + String.join(", ", e.getValue().keySet()) + ")"));
		}
		return lines;
	}
}
