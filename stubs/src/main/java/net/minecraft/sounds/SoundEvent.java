// Stand-in of Minecraft's SoundEvent: a named sound (played sounds are printed by the stand-in's level).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	private SoundEvent(ResourceLocation location, float range, boolean newSystem) {
		// The range and newSystem arguments are dropped, unlike Minecraft.
		this.location = location;
	}

	/** createVariableRangeEvent: heard within 16 blocks times the volume. */
	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location, 16.0F, false);
	}

	public ResourceLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
