// Stand-in of Minecraft's DimensionDataStorage: a dimension's SavedData by name, read from and written to <world>/data/<name>.json.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final File dataFolder;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	private File file(String name) {
		return new File(dataFolder, name + ".json");
	}

	/** computeIfAbsent: the data of this name, read from its file, or created new when there is none. */
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = m_164858_(load, name);
		if (data != null)
			return data;
		T made = create.get();
		m_164855_(name, made);
		return made;
	}

	/** get: the data of this name (read from its file the first time), or null. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
		SavedData d = cache.get(name);
		if (d == null && !cache.containsKey(name)) {
			try {
				CompoundTag root = NbtIo.read(file(name));
				// A missing file isn't cached, so each call reads again; the game caches the null.
				if (root != null) {
					d = load.apply(root.getCompound("data"));
					cache.put(name, d);
				}
			} catch (IOException e) {
				throw new UncheckedIOException("Could not read data " + name, e);
			}
		}
		return (T) d;
	}

	/** set */
	public void m_164855_(String name, SavedData data) {
		cache.put(name, data);
	}

	/** save: writes every dirty data to its file. */
	public void save() {
		for (Map.Entry<String, SavedData> e : cache.entrySet())
			if (e.getValue() != null)
				e.getValue().save(file(e.getKey()));
	}
}
