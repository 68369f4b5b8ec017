// Stand-in of Minecraft's EntityDataSerializer: the kind of value a synced-data slot holds (and how a copy is made).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	/** copy */
	default T m_7020_(T value) {
		return value;
	}

	/** createAccessor */
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
