// Stand-in of Minecraft's SynchedEntityData: an entity's synced values by slot (defined once, then read and set).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> items = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId: the next free slot of the class (after its superclasses' slots). */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ENTITY_ID_POOL) {
			int id;
			if (ENTITY_ID_POOL.containsKey(clazz)) {
				id = ENTITY_ID_POOL.get(clazz) + 1;
			} else {
				int parent = 0;
				Class<?> c = clazz;
				while (c != Entity.class && c != null) {
					c = c.getSuperclass();
					if (ENTITY_ID_POOL.containsKey(c)) {
						parent = ENTITY_ID_POOL.get(c) + 1;
						break;
					}
				}
				id = parent;
			}
			if (id > 254)
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
			ENTITY_ID_POOL.put(clazz, id);
			return serializer.m_135021_(id);
		}
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		return m_135353_(clazz, serializer);
	}

	/** define: the slot's starting value; a slot is defined once. */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		int id = key.m_135015_();
		// Only duplicates are rejected here; Minecraft's define also rejects an id above 254 and
		// an unregistered serializer.
		if (this.items.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.items.put(id, value);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		this.m_135372_(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		int id = key.m_135015_();
		if (!this.items.containsKey(id))
			throw new IllegalArgumentException("Unknown synced data key " + key + " for " + this.entity.getClass().getSimpleName());
		return (T) this.items.get(id);
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return this.m_135370_(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		int id = key.m_135015_();
		if (!this.items.containsKey(id))
			throw new IllegalArgumentException("Unknown synced data key " + key + " for " + this.entity.getClass().getSimpleName());
		// Only stores the value, where Minecraft's set, on a changed value, also calls the
		// entity's onSyncedDataUpdated and marks the slot dirty for sending.
		this.items.put(id, value);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		this.m_135381_(key, value);
	}
}
