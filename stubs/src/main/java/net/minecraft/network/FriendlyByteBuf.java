// Stand-in of Minecraft's FriendlyByteBuf: a netty ByteBuf with Minecraft's codecs (var-ints, UTF strings, block positions, NBT, item stacks).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/** Stand-in: the wrapped netty buffer. */
	public ByteBuf unwrap() {
		return source;
	}

	// ---- plain ByteBuf methods ----

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int v) {
		source.writeByte(v);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	public FriendlyByteBuf writeShort(int v) {
		source.writeShort(v);
		return this;
	}

	public short readShort() {
		return source.readShort();
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long v) {
		source.writeLong(v);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		source.writeBytes(bytes);
		return this;
	}

	public FriendlyByteBuf readBytes(byte[] into) {
		source.readBytes(into);
		return this;
	}

	// ---- Minecraft codecs ----

	/** writeVarInt */
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	/** readVarInt */
	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) == 128);
		return value;
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String s) {
		return m_130072_(s, 32767);
	}

	/** writeUtf(String, int) */
	public FriendlyByteBuf m_130072_(String s, int maxLength) {
		if (s.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	/** readUtf */
	public String m_130277_() {
		return m_130136_(32767);
	}

	/** readUtf(int) */
	public String m_130136_(int maxLength) {
		int n = m_130242_();
		if (n > maxLength * 3 || n < 0)
			throw new IllegalStateException("The received encoded string buffer length is not valid: " + n);
		byte[] bytes = new byte[n];
		source.readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		int x = source.readInt();
		int y = source.readInt();
		int z = source.readInt();
		return new BlockPos(x, y, z);
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}

	/** writeResourceLocation */
	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	/** readResourceLocation */
	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	/** writeUUID */
	public FriendlyByteBuf m_130077_(UUID id) {
		source.writeLong(id.getMostSignificantBits());
		source.writeLong(id.getLeastSignificantBits());
		return this;
	}

	/** readUUID */
	public UUID m_130259_() {
		return new UUID(source.readLong(), source.readLong());
	}

	/** writeEnum */
	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return m_130130_(value.ordinal());
	}

	/** readEnum */
	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[m_130242_()];
	}

	/** writeComponent: as JSON text. */
	public FriendlyByteBuf m_130083_(Component c) {
		return m_130072_(Component.Serializer.m_130703_(c), 262144);
	}

	/** readComponent */
	public Component m_130238_() {
		return Component.Serializer.m_130701_(m_130136_(262144));
	}

	/** writeNbt: a flag byte, then the tag in the stand-in's NBT text form (NbtIo's typed JSON). */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null) {
			source.writeByte(0);
			return this;
		}
		source.writeByte(1);
		return m_130072_(NbtIo.toJson(tag).toString(), 2097152);
	}

	/** readNbt */
	public CompoundTag m_130260_() {
		if (source.readByte() == 0)
			return null;
		return (CompoundTag) NbtIo.fromJson(JsonParser.parseString(m_130136_(2097152)));
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return m_130079_(tag);
	}

	public CompoundTag readNbt() {
		return m_130260_();
	}

	/** writeItem: item id, count, tag and enchantments. */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		if (stack.m_41619_()) {
			source.writeBoolean(false);
			return this;
		}
		source.writeBoolean(true);
		m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		source.writeByte(stack.m_41613_());
		m_130079_(stack.m_41783_());
		m_130130_(stack.enchantments().size());
		stack.enchantments().forEach((e, level) -> {
			m_130070_(e.toString());
			m_130130_(level);
		});
		return this;
	}

	/** readItem */
	public ItemStack m_130267_() {
		if (!source.readBoolean())
			return ItemStack.EMPTY;
		Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
		ItemStack stack = new ItemStack(item, source.readByte());
		stack.m_41751_(m_130260_());
		int n = m_130242_();
		for (int i = 0; i < n; i++) {
			Enchantment e = Enchantment.byId(m_130277_());
			int level = m_130242_();
			if (e != null)
				stack.m_41663_(e, level);
		}
		return stack;
	}
}
