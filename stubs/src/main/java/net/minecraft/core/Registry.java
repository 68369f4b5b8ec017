// Stand-in of Minecraft's Registry: ids to values of one kind (data registries such as damage types), with holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** Stand-in: adds (or replaces) an entry and returns its holder. */
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		Holder.Reference<T> h = new Holder.Reference<>(entryKey, value);
		// A repeated id overwrites here; Minecraft throws on a duplicate key.
		byId.put(entryKey.m_135782_(), h);
		return h;
	}

	/** getHolderOrThrow */
	public Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
		Holder.Reference<T> h = byId.get(entryKey.m_135782_());
		if (h == null)
			throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
		return h;
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::value).iterator();
	}
}
