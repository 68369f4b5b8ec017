/*
 * Runs an invulnerable, unpushable mob with AI off and zero speed, so it stays where it is put.
 * Each base tick it runs a tick-update procedure and then an abandonment procedure, both with its
 * level and coordinates. A third procedure runs once at spawn, after the vanilla spawn setup, and
 * vanilla's spawn data is returned unchanged.
 */
package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.TierChallengerAbandonedProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.TierChallengerOnEntityTickUpdateProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.TierChallengerOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

/**
 * The arena's controller: a still marker hanging where the realm setup placed it, running the
 * challenge's phases from its tick procedure.
 */
public class TierChallengerEntity extends PathfinderMob {
	public TierChallengerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.TIER_CHALLENGER.get(), world);
	}

	public TierChallengerEntity(EntityType<TierChallengerEntity> type, Level world) {
		super(type, world);
		// AI off, so no goals run and it never paths anywhere.
		this.setNoAi(true);
		this.m_20242_(true);
		// Ordinary damage is ignored, so its 20 health rarely matters; persistence keeps it from
		// despawning.
		this.setInvulnerable(true);
		this.setPersistenceRequired();
	}

	/**
	 * Other entities cannot shove it, and it shoves nothing: it stays where it was placed.
	 */
	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	protected void pushEntities() {
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The update runs before the abandonment check in the same tick, so the check sees
		// whatever the update just changed.
		TierChallengerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		TierChallengerAbandonedProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// Vanilla setup runs first, so the procedure sees the mob's final spawn position.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		TierChallengerOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
