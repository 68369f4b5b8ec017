// Stand-in of Minecraft's Advancement: an advancement from a data pack: id, title, criteria and which of them complete it.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final String title;
	private final boolean announceToChat;
	private final Set<String> criteria;
	private final String[][] requirements;

	public Advancement(ResourceLocation id, String title, boolean announceToChat, Set<String> criteria, String[][] requirements) {
		this.id = id;
		this.title = title;
		this.announceToChat = announceToChat;
		this.criteria = criteria;
		this.requirements = requirements;
	}

	/** Reads an advancement from its data pack JSON. */
	public static Advancement fromJson(ResourceLocation id, String json) {
		JsonObject o = JsonParser.parseString(json).getAsJsonObject();
		// Without a display or title, the id string is used as the title; the game's advancement
		// then has no display.
		String title = id.toString();
		boolean announce = false;
		if (o.has("display")) {
			JsonObject d = o.getAsJsonObject("display");
			announce = !d.has("announce_to_chat") || d.get("announce_to_chat").getAsBoolean();
			if (d.has("title"))
				title = text(d.get("title"));
		}
		Set<String> criteria = new LinkedHashSet<>(o.has("criteria") ? o.getAsJsonObject("criteria").keySet() : Set.of());
		List<String[]> reqs = new ArrayList<>();
		if (o.has("requirements")) {
			for (JsonElement group : o.getAsJsonArray("requirements")) {
				List<String> g = new ArrayList<>();
				for (JsonElement c : group.getAsJsonArray())
					g.add(c.getAsString());
				reqs.add(g.toArray(new String[0]));
			}
		} else {
			for (String c : criteria)
				reqs.add(new String[] { c });
		}
		return new Advancement(id, title, announce, criteria, reqs.toArray(new String[0][]));
	}

	/**
	 * Text is flattened to a plain string, a "text" value or a raw "translate" key, with no
	 * translation or styling, unlike the game's Component.
	 */
	private static String text(JsonElement e) {
		if (e.isJsonPrimitive())
			return e.getAsString();
		if (e.isJsonObject()) {
			JsonObject t = e.getAsJsonObject();
			if (t.has("text"))
				return t.get("text").getAsString();
			if (t.has("translate"))
				return t.get("translate").getAsString();
		}
		return e.toString();
	}

	public ResourceLocation getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public boolean announceToChat() {
		return announceToChat;
	}

	public Set<String> getCriteria() {
		return criteria;
	}

	public String[][] getRequirements() {
		return requirements;
	}

	@Override
	public String toString() {
		return "Advancement{" + id + "}";
	}
}
