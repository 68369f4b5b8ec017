// Stand-in of Minecraft's LongTag: an NBT long.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private final long value;

	private LongTag(long value) {
		this.value = value;
	}

	/**
	 * Always new here; Minecraft caches small values.
	 */
	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}

	@Override
	public byte getId() {
		return 4;
	}

	@Override
	public Number getAsNumber() {
		return Long.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "L";
	}
}
