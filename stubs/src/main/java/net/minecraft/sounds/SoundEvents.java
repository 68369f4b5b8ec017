// Stand-in of Minecraft's SoundEvents: the vanilla sounds the mod names, registered under their real ids.
package net.minecraft.sounds;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/** Vanilla sounds by id (those the code looks up by name and the vanilla blocks' sounds). */
	private static final Map<ResourceLocation, SoundEvent> VANILLA = new LinkedHashMap<>();
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");

	static {
		// Only these ids exist here, while Minecraft registers every vanilla sound, so looking up
		// any other id finds nothing.
		for (String id : new String[] {
				"block.piston.extend", "entity.player.levelup", "item.armor.equip_iron", "item.armor.equip_leather", "entity.bat.takeoff", "entity.blaze.burn",
				"entity.blaze.shoot", "entity.ender_dragon.growl", "entity.enderman.teleport", "entity.horse.step_wood", "entity.phantom.bite", "entity.player.attack.sweep", "entity.shulker.shoot", "entity.wither.spawn", "entity.zombie.break_wooden_door",
				"entity.zombie_horse.death", "item.crossbow.loading_end", "item.crossbow.shoot", "item.shield.block", "item.totem.use", "block.wool.break", "block.wool.step",
				"block.wool.place", "block.stone.break", "block.stone.step", "block.stone.place", "block.grass.break", "block.grass.step", "block.grass.place", "block.wood.break",
				"block.wood.step", "block.wood.place", "block.metal.break", "block.metal.step", "block.metal.place", "block.copper.break", "block.copper.step", "block.copper.place",
				"block.gravel.break", "block.gravel.step", "block.gravel.place" })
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
