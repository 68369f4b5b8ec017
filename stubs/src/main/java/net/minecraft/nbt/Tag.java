// Stand-in of Minecraft's Tag: one NBT value (number, string, list or compound).
package net.minecraft.nbt;

public interface Tag {
	byte TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

	byte getId();

	Tag copy();

	default Tag m_6426_() {
		return copy();
	}

	/** The value as text (a string tag gives its string unquoted). */
	default String getAsString() {
		return toString();
	}
}
