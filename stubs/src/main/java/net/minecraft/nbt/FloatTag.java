// Stand-in of Minecraft's FloatTag: an NBT float.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float value;

	private FloatTag(float value) {
		this.value = value;
	}

	/**
	 * New here; Minecraft reuses a zero tag.
	 */
	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
	}

	@Override
	public byte getId() {
		return 5;
	}

	@Override
	public Number getAsNumber() {
		return Float.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
