// Stand-in of Minecraft's ByteTag: an NBT byte.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte value;

	private ByteTag(byte value) {
		this.value = value;
	}

	/**
	 * Always new here; Minecraft caches every byte.
	 */
	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}

	@Override
	public byte getId() {
		return 1;
	}

	@Override
	public Number getAsNumber() {
		return Byte.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
