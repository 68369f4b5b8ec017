// Stand-in of Minecraft's EntityDataSerializer: the kind of value a synced-data slot holds (and how a copy is made).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	/** createAccessor */
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
