// Stand-in of Minecraft's ShortTag: an NBT short.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short value;

	private ShortTag(short value) {
		this.value = value;
	}

	/**
	 * Always new here; Minecraft caches small values.
	 */
	public static ShortTag valueOf(short value) {
		return new ShortTag(value);
	}

	@Override
	public byte getId() {
		return 2;
	}

	@Override
	public Number getAsNumber() {
		return Short.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "s";
	}
}
