// Stand-in of Minecraft's NbtIo: reads and writes a CompoundTag to a file (as typed JSON, not binary NBT).
package net.minecraft.nbt;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NbtIo {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();

	public static void write(CompoundTag tag, File file) throws IOException {
		// Creates missing parent folders; Minecraft's write does not, so a missing folder makes it
		// fail there.
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null)
			parent.mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			GSON.toJson(toJson(tag), w);
		}
	}

	/** The compound in the file, or null when the file is absent. */
	public static CompoundTag read(File file) throws IOException {
		if (!file.exists())
			return null;
		try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return (CompoundTag) fromJson(JsonParser.parseReader(r));
		}
	}

	/** A tag as JSON: a compound is an object {"type":10,"value":{...}}, every value carries its type id. */
	public static JsonElement toJson(Tag tag) {
		JsonObject o = new JsonObject();
		o.addProperty("type", tag.getId());
		if (tag instanceof CompoundTag c) {
			JsonObject v = new JsonObject();
			for (String k : c.getAllKeys())
				v.add(k, toJson(c.get(k)));
			o.add("value", v);
		} else if (tag instanceof ListTag l) {
			JsonArray a = new JsonArray();
			for (Tag t : l)
				a.add(toJson(t));
			o.add("value", a);
		} else if (tag instanceof NumericTag n) {
			o.addProperty("value", n.getAsNumber());
		} else {
			o.addProperty("value", tag.getAsString());
		}
		return o;
	}

	public static Tag fromJson(JsonElement e) {
		JsonObject o = e.getAsJsonObject();
		int type = o.get("type").getAsInt();
		JsonElement v = o.get("value");
		switch (type) {
			case Tag.TAG_COMPOUND: {
				CompoundTag c = new CompoundTag();
				for (Map.Entry<String, JsonElement> en : v.getAsJsonObject().entrySet())
					c.put(en.getKey(), fromJson(en.getValue()));
				return c;
			}
			case Tag.TAG_LIST: {
				ListTag l = new ListTag();
				for (JsonElement x : v.getAsJsonArray())
					l.add(fromJson(x));
				return l;
			}
			case Tag.TAG_BYTE:
				return ByteTag.valueOf(v.getAsByte());
			case Tag.TAG_SHORT:
				return ShortTag.valueOf(v.getAsShort());
			case Tag.TAG_INT:
				return IntTag.valueOf(v.getAsInt());
			case Tag.TAG_LONG:
				return LongTag.valueOf(v.getAsLong());
			case Tag.TAG_FLOAT:
				return FloatTag.valueOf(v.getAsFloat());
			case Tag.TAG_DOUBLE:
				return DoubleTag.valueOf(v.getAsDouble());
			default:
				return StringTag.valueOf(v.getAsString());
		}
	}
}
