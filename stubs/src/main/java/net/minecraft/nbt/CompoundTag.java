// Stand-in of Minecraft's CompoundTag: NBT named values (persistent data, saved data); missing keys read as 0, "" or false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	// --- put ---
	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag put(String key, Tag value) {
		return m_128365_(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128350_(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		m_128350_(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		m_128405_(key, value);
	}

	public void m_128356_(String key, long value) {
		tags.put(key, LongTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		m_128356_(key, value);
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void m_128379_(String key, boolean value) {
		m_128344_(key, (byte) (value ? 1 : 0));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	// --- get ---
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Tag get(String key) {
		return m_128423_(key);
	}

	private NumericTag number(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public double m_128459_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsDouble();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public float m_128457_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsFloat();
	}

	public float getFloat(String key) {
		return m_128457_(key);
	}

	public int m_128451_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsInt();
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public long m_128454_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsLong();
	}

	public long getLong(String key) {
		return m_128454_(key);
	}

	public byte m_128445_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsByte();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public String m_128461_(String key) {
		Tag t = tags.get(key);
		return t instanceof StringTag ? t.getAsString() : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag getCompound(String key) {
		return m_128469_(key);
	}

	/** getList: the list under the key if its elements have the given type (or it is empty), else a new empty list. */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type))
			return l;
		return new ListTag();
	}

	public ListTag getList(String key, int type) {
		return m_128437_(key, type);
	}

	// --- keys ---
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	/** contains with a type: 99 matches any number. */
	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		if (t == null)
			return false;
		return t.getId() == type || (type == TAG_ANY_NUMERIC && t instanceof NumericTag);
	}

	public boolean contains(String key, int type) {
		return m_128425_(key, type);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void remove(String key) {
		m_128473_(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public Set<String> getAllKeys() {
		return m_128431_();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public boolean isEmpty() {
		return m_128456_();
	}

	public int size() {
		return tags.size();
	}

	/** merge: copies the other's values in (compounds merged deeply). */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag oc && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.merge(oc);
			else
				tags.put(e.getKey(), e.getValue().copy());
		}
		return this;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			c.tags.put(e.getKey(), e.getValue().copy());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
