// Stand-in of Minecraft's TagKey: a named tag of a registry; its members come from data/<ns>/tags/<kind>/<name>.json on the class path.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataPacks;

public class TagKey<T> {
	private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;
	private Set<ResourceLocation> members;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	/** create */
	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + "|" + location, k -> new TagKey<>(registry, location));
	}

	/** Stand-in: whether the entry with this id is in the tag (read from the data packs once). */
	public synchronized boolean contains(ResourceLocation id) {
		// Members are read from the data packs once and then kept, so later changes to the tag
		// files are never seen. In the game a TagKey holds no member set; tag members are bound to
		// registry entries each time tags are loaded or reloaded.
		if (members == null)
			members = load(folder(registry.m_135782_()), location, new HashSet<>());
		return id != null && members.contains(id);
	}

	/** The tag folder of a registry, as the game names them (entity_type -> entity_types). */
	private static String folder(ResourceLocation registryId) {
		String p = registryId.getPath();
		return switch (p) {
			case "entity_type" -> "entity_types";
			case "block" -> "blocks";
			case "item" -> "items";
			case "fluid" -> "fluids";
			case "game_event" -> "game_events";
			default -> p;
		};
	}

	private static Set<ResourceLocation> load(String folder, ResourceLocation tag, Set<ResourceLocation> seen) {
		Set<ResourceLocation> out = new HashSet<>();
		if (!seen.add(tag))
			return out;
		String text = DataPacks.read("tags/" + folder, tag, ".json");
		if (text == null)
			return out;
		JsonObject o = JsonParser.parseString(text).getAsJsonObject();
		if (!o.has("values"))
			return out;
		for (JsonElement v : o.getAsJsonArray("values")) {
			String id = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
			if (id.startsWith("#"))
				out.addAll(load(folder, new ResourceLocation(id.substring(1)), seen));
			else
				out.add(new ResourceLocation(id));
		}
		return out;
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}
