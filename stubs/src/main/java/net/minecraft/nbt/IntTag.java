// Stand-in of Minecraft's IntTag: an NBT int.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	/**
	 * Always new here; Minecraft caches small values.
	 */
	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	@Override
	public byte getId() {
		return 3;
	}

	@Override
	public Number getAsNumber() {
		return Integer.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "";
	}
}
