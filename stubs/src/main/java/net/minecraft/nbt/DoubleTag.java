// Stand-in of Minecraft's DoubleTag: an NBT double.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	/**
	 * New here; Minecraft reuses a zero tag.
	 */
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	@Override
	public byte getId() {
		return 6;
	}

	@Override
	public Number getAsNumber() {
		return Double.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
