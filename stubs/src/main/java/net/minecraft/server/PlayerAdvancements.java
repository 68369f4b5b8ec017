// Stand-in of Minecraft's PlayerAdvancements: one player's advancement progress: awarding criteria, announcing completions, saving to <world>/advancements/<uuid>.json.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final MinecraftServer server;
	private final Path file;
	private ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(MinecraftServer server, Path file, ServerPlayer player) {
		this.server = server;
		this.file = file;
		this.player = player;
		load();
	}

	/** setPlayer (a respawned player keeps the progress) */
	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	/** getOrStartProgress */
	public AdvancementProgress m_135996_(Advancement advancement) {
		AdvancementProgress p = progress.get(advancement);
		if (p == null) {
			p = new AdvancementProgress();
			p.update(advancement.getCriteria(), advancement.getRequirements());
			progress.put(advancement, p);
		}
		return p;
	}

	/** award: grants one criterion; when this completes the advancement, it is announced in chat. */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.grantProgress(criterion))
			return false;
		// Only posts a fixed English line, where Minecraft's award also grants the advancement's
		// rewards, checks the announceAdvancements game rule and sends a translated message for
		// the frame.
		if (!wasDone && p.m_8193_() && advancement.announceToChat() && player != null)
			server.m_6846_().m_240416_(Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.getTitle() + "]"), false);
		return true;
	}

	private void load() {
		if (!Files.isRegularFile(file))
			return;
		try {
			JsonObject o = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : o.entrySet()) {
				Advancement a = server.m_129889_().m_136041_(new ResourceLocation(e.getKey()));
				if (a == null)
					continue;
				AdvancementProgress p = m_135996_(a);
				for (JsonElement c : e.getValue().getAsJsonObject().getAsJsonArray("criteria"))
					p.grantProgress(c.getAsString());
			}
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	/** Writes the progress to the player's advancements file. */
	public void save() {
		JsonObject o = new JsonObject();
		for (Map.Entry<Advancement, AdvancementProgress> e : progress.entrySet()) {
			JsonArray done = new JsonArray();
			for (String c : e.getValue().getCompletedCriteria())
				done.add(c);
			if (done.isEmpty())
				continue;
			JsonObject a = new JsonObject();
			// Criteria are written as a plain array of names, where Minecraft's file maps each
			// criterion to the date it was obtained and adds a DataVersion entry.
			a.add("criteria", done);
			a.addProperty("done", e.getValue().m_8193_());
			o.add(e.getKey().getId().toString(), a);
		}
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(o), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
