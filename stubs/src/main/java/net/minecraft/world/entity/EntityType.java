// Stand-in of Minecraft's EntityType: factory, size, category, fire immunity; create and spawn into a level.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Arrow> f_20548_ = Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");
	public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

	static {
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "arrow"), f_20548_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "item"), f_20461_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), f_20532_);
	}

	private final EntityFactory<T> factory;
	private final float width, height;
	private final boolean fireImmune;
	private final String name;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune, String name) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
		this.name = name;
	}

	/** create: a new entity of this type in the level (not added to it), or null for types that cannot be made. */
	public T m_20615_(Level level) {
		return this.factory == null ? null : this.factory.m_20721_(this, level);
	}

	/** spawn: create, place at the block's centre with a random yaw, finish a mob's spawn, add to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = this.m_20615_(level);
		if (entity == null)
			return null;
		// The yaw stays in 0..360 here, while Minecraft wraps the random spawn yaw into -180..180.
		float yaw = level.m_213780_().m_188501_() * 360.0F;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, 0.0F);
		if (entity instanceof Mob mob) {
			mob.m_5616_(yaw);
			mob.m_5618_(yaw);
			mob.finalizeSpawn(level, level.m_6436_(entity.m_20183_()), reason, null, null);
		}
		level.m_7967_(entity);
		return entity;
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return this.m_262496_(level, pos, reason);
	}

	/** is(tag): whether the entity-type tag (from the data packs) holds this type. */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		ResourceLocation id = this.getKey();
		return id != null && tag.contains(id);
	}

	/** Stand-in: the id this type is registered under (or "minecraft:<name>" for vanilla types). */
	public ResourceLocation getKey() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		if (id == null && this.name != null)
			id = this.name.contains(":") ? new ResourceLocation(this.name) : new ResourceLocation("minecraft", this.name);
		return id;
	}

	public String m_20675_() {
		ResourceLocation id = this.getKey();
		return id == null ? "entity.unknown" : "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public float m_20678_() {
		return this.width;
	}

	public float m_20680_() {
		return this.height;
	}

	public boolean m_20672_() {
		return this.fireImmune;
	}

	@Override
	public String toString() {
		ResourceLocation id = this.getKey();
		return id == null ? "EntityType[?]" : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** createNothing: a type that the factory cannot make (players). */
		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null, category);
		}

		/** sized */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** fireImmune */
		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/**
		 * These Forge builder settings are ignored here and the builder comes back unchanged,
		 * unlike Forge, which stores them on the built type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** Forge: how a client builds the entity from the spawn packet (the stand-in's client copies use the normal factory). */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		/** build */
		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(this.factory, this.category, this.width, this.height, this.fireImmune, name);
		}
	}
}
