// Stand-in of Forge's IForgeRegistry: ids to objects of one kind (items, blocks, entity types, ...).
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	ResourceLocation getRegistryName();

	void register(ResourceLocation key, V value);

	boolean containsKey(ResourceLocation key);

	/** The value of the id; for a defaulted registry (items, blocks, entity types) its default when the id is unknown, else null. */
	V getValue(ResourceLocation key);

	/** The id of the value; for a defaulted registry its default id when the value is not registered, else null. */
	ResourceLocation getKey(V value);

	Set<ResourceLocation> getKeys();
}
