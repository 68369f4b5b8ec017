// Stand-in of Minecraft's RecordItem (Forge constructor): a music disc with its sound, comparator output and length.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	private final Supplier<SoundEvent> sound;

	/**
	 * Comparator value and length unused.
	 */
	public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
		super(properties);
		this.sound = soundSupplier;
	}

	/** getSound: resolved when the disc plays. */
	public SoundEvent m_43051_() {
		return sound.get();
	}
}
