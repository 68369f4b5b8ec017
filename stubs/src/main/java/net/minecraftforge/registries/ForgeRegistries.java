// Stand-in of Forge's ForgeRegistries: the game's registries (items, blocks, entity types, effects, sounds, particles, menus) and any other by its key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

	public static final IForgeRegistry<Block> BLOCKS = make("block", "minecraft:air");
	public static final IForgeRegistry<Item> ITEMS = make("item", "minecraft:air");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", "minecraft:pig");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null);

	private static <V> ForgeRegistry<V> make(String name, String defaultKey) {
		ResourceKey<Registry<V>> key = ResourceKey.m_135788_(new ResourceLocation(name));
		ForgeRegistry<V> r = new ForgeRegistry<>(key, defaultKey == null ? null : new ResourceLocation(defaultKey));
		BY_KEY.put(key, r);
		return r;
	}

	/** The registry of a key (a vanilla-only one such as creative tabs is made on first use). */
	@SuppressWarnings("unchecked")
	public static synchronized <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key, null));
	}

	/** Every registry, blocks and items first (the order the loader fills them in). */
	public static synchronized List<ForgeRegistry<?>> all() {
		return new ArrayList<>(BY_KEY.values());
	}
}
