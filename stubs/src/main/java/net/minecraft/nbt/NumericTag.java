// Stand-in of Minecraft's NumericTag: an NBT number readable as any numeric type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number getAsNumber();

	public double getAsDouble() {
		return getAsNumber().doubleValue();
	}

	/**
	 * -1.5 gives -1 here; Minecraft floors floating tags to -2.
	 */
	public int getAsInt() {
		return getAsNumber().intValue();
	}

	public byte getAsByte() {
		return getAsNumber().byteValue();
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsNumber().equals(getAsNumber());
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}
}
