// Stand-in of Minecraft's SoundType: the sounds a block makes when broken, stepped on and placed.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundType {
	public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F, "block.wool.break", "block.wool.step", "block.wool.place");
	public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, "block.grass.break", "block.grass.step", "block.grass.place");
	public static final SoundType STONE = new SoundType(1.0F, 1.0F, "block.stone.break", "block.stone.step", "block.stone.place");
	public static final SoundType WOOD = new SoundType(1.0F, 1.0F, "block.wood.break", "block.wood.step", "block.wood.place");
	public static final SoundType METAL = new SoundType(1.0F, 1.5F, "block.metal.break", "block.metal.step", "block.metal.place");
	public static final SoundType COPPER = new SoundType(1.0F, 1.0F, "block.copper.break", "block.copper.step", "block.copper.place");
	public static final SoundType GRAVEL = new SoundType(1.0F, 1.0F, "block.gravel.break", "block.gravel.step", "block.gravel.place");

	private final float volume;
	private final float pitch;
	private final ResourceLocation breakSound;

	/**
	 * Takes sound ids as strings and keeps only the break sound, so the step and place ids are
	 * ignored; the game's constructor takes SoundEvents and keeps every sound it is given.
	 */
	public SoundType(float volume, float pitch, String breakSound, String stepSound, String placeSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = new ResourceLocation(breakSound);
	}

	public float getVolume() {
		return volume;
	}

	public float getPitch() {
		return pitch;
	}

	private static SoundEvent sound(ResourceLocation id) {
		SoundEvent s = ForgeRegistries.SOUND_EVENTS.getValue(id);
		return s != null ? s : SoundEvent.m_262824_(id);
	}

	public SoundEvent getBreakSound() {
		return sound(breakSound);
	}

}
