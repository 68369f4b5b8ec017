// Stand-in of Minecraft's ServerAdvancementManager: the advancements of the data packs on the class path (data/<ns>/advancements/*.json).
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		for (Map.Entry<ResourceLocation, String> e : DataPacks.list("advancements", ".json").entrySet())
			advancements.put(e.getKey(), Advancement.fromJson(e.getKey(), e.getValue()));
	}

	/** getAdvancement, or null when there is none with this id */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

}
