// Stand-in of Minecraft's Component: chat text (literal, or a translatable key shown as the key), with siblings and a style.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.Message;

public interface Component extends Message {
	/** The text of this component and its siblings, without formatting. */
	@Override
	String getString();

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	/** translatable(key, args) */
	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	/** empty */
	static MutableComponent m_237119_() {
		return m_237113_("");
	}

	/** Reads and writes components as JSON text (the form commands such as title take). */
	class Serializer {
		/** fromJson */
		public static MutableComponent m_130701_(String json) {
			return fromElement(JsonParser.parseString(json));
		}

		private static MutableComponent fromElement(JsonElement e) {
			if (e.isJsonPrimitive())
				return m_237113_(e.getAsString());
			if (e.isJsonArray()) {
				JsonArray a = e.getAsJsonArray();
				MutableComponent c = m_237119_();
				for (JsonElement x : a)
					c.m_7220_(fromElement(x));
				return c;
			}
			if (!e.isJsonObject())
				throw new IllegalArgumentException("Don't know how to turn " + e + " into a Component");
			JsonObject o = e.getAsJsonObject();
			MutableComponent c;
			if (o.has("text"))
				c = m_237113_(o.get("text").getAsString());
			else if (o.has("translate")) {
				Object[] args = new Object[0];
				if (o.has("with")) {
					JsonArray w = o.getAsJsonArray("with");
					args = new Object[w.size()];
					for (int i = 0; i < args.length; i++)
						args[i] = fromElement(w.get(i));
				}
				c = m_237110_(o.get("translate").getAsString(), args);
			} else
				throw new IllegalArgumentException("Don't know how to turn " + e + " into a Component");
			// Style keys like color are ignored; Minecraft applies them.
			if (o.has("extra"))
				for (JsonElement x : o.getAsJsonArray("extra"))
					c.m_7220_(fromElement(x));
			return c;
		}
	}
}
