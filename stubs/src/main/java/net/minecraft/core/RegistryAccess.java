// Stand-in of Minecraft's RegistryAccess: the data registries (damage types...) a level reaches, one shared set.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryAccess {
	/** The one set of data registries of the stand-in; owners of data entries (damage types) register into it. */
	public static final RegistryAccess BUILTIN = new RegistryAccess();
	private final Map<ResourceLocation, Registry<?>> registries = new ConcurrentHashMap<>();

	/** registryOrThrow: the registry with this key (created empty on first use). */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// An unknown key makes an empty registry; Minecraft throws.
		return (Registry<E>) registries.computeIfAbsent(key.m_135782_(), k -> new Registry<>((ResourceKey) key));
	}
}
