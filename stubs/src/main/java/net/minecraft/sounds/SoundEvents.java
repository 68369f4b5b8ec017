// Stand-in of Minecraft's SoundEvents: the vanilla sounds the mod names, registered under their real ids.
package net.minecraft.sounds;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/** Vanilla sounds by id (those the mod looks up by name, the generic entity and block sounds). */
	private static final Map<ResourceLocation, SoundEvent> VANILLA = new LinkedHashMap<>();
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
	public static final SoundEvent PLAYER_LEVELUP = register("entity.player.levelup");
	public static final SoundEvent ARROW_HIT = register("entity.arrow.hit");
	public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
	public static final SoundEvent ITEM_BREAK = register("entity.item.break");

	static {
		for (String id : new String[] { "block.piston.extend", "entity.bat.takeoff", "entity.blaze.burn", "entity.blaze.shoot", "entity.ender_dragon.growl", "entity.enderman.teleport",
				"entity.horse.step_wood", "entity.phantom.bite", "entity.player.attack.sweep", "entity.shulker.shoot", "entity.wither.spawn", "entity.zombie.break_wooden_door",
				"entity.zombie_horse.death", "item.crossbow.loading_end", "item.crossbow.shoot", "item.shield.block", "item.totem.use", "block.wool.break", "block.wool.place",
				"block.wool.step", "block.stone.break", "block.stone.step", "block.stone.place", "block.grass.break", "block.grass.step", "block.grass.place" })
			register(id);
	}

	private static SoundEvent register(String path) {
		ResourceLocation id = new ResourceLocation("minecraft", path);
		SoundEvent e = VANILLA.computeIfAbsent(id, SoundEvent::m_262824_);
		if (!ForgeRegistries.SOUND_EVENTS.containsKey(id))
			ForgeRegistries.SOUND_EVENTS.register(id, e);
		return e;
	}

	/** Stand-in: loads this class, so the vanilla entries are in the registry. */
	public static void bootstrap() {
	}
}
