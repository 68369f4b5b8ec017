// Stand-in of Minecraft's EntityDataSerializers: the synced-data value kinds the code uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/**
	 * Unlike Minecraft's serializers, these cannot write, read or copy a value.
	 */
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Integer> INT = f_135028_;
	public static final EntityDataSerializer<String> STRING = f_135030_;
	public static final EntityDataSerializer<Boolean> BOOLEAN = f_135035_;
}
