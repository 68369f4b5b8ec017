// Stand-in of Minecraft's SoundType: the sounds a block makes when broken, stepped on and placed.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundType {
	public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F, "block.wool.break", "block.wool.step", "block.wool.place");
	public static final SoundType WOOL = f_56745_;
	public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, "block.grass.break", "block.grass.step", "block.grass.place");
	public static final SoundType GRASS = f_56740_;
	public static final SoundType STONE = new SoundType(1.0F, 1.0F, "block.stone.break", "block.stone.step", "block.stone.place");

	private final float volume;
	private final float pitch;
	private final ResourceLocation breakSound, stepSound, placeSound;

	public SoundType(float volume, float pitch, String breakSound, String stepSound, String placeSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = new ResourceLocation(breakSound);
		this.stepSound = new ResourceLocation(stepSound);
		this.placeSound = new ResourceLocation(placeSound);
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

	public SoundEvent getStepSound() {
		return sound(stepSound);
	}

	public SoundEvent getPlaceSound() {
		return sound(placeSound);
	}
}
