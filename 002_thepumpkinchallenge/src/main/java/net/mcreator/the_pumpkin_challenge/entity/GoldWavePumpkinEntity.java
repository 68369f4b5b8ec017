/*
 * Defines a mob with AI off that is invulnerable and never despawns, driven by two procedures.
 * CombatWaveEntitySpawnProcedure runs once, from finalizeSpawn. CombatWaveOnTickProcedure runs on
 * every base tick after the vanilla base tick. Spawn setup therefore happens before the first tick
 * of any spawn that goes through finalizeSpawn. The class declares no fields, so state the two
 * procedures share has to live on the entity they are handed.
 */
package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.CombatWaveEntitySpawnProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.CombatWaveOnTickProcedure;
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
 * The gold tier's combat wave: a still marker that takes its quotas when spawned and places
 * summoning rings while its health is drained.
 */
public class GoldWavePumpkinEntity extends PathfinderMob {
	/**
	 * Builds the entity from a Forge spawn packet; only the registered GOLD_WAVE_PUMPKIN type is
	 * used, the packet itself is not read.
	 */
	public GoldWavePumpkinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.GOLD_WAVE_PUMPKIN.get(), world);
	}

	public GoldWavePumpkinEntity(EntityType<GoldWavePumpkinEntity> type, Level world) {
		super(type, world);
		// AI off means no goals and no self-driven movement; invulnerability and persistence keep
		// the wave marker alive and loaded until its procedures finish with it.
		this.setNoAi(true);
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

	/**
	 * Left empty so this entity never pushes the entities it touches.
	 */
	@Override
	protected void pushEntities() {
	}

	@Override
	public void baseTick() {
		// Vanilla base tick first, then the procedure, so the procedure works on this tick's
		// updated state.
		super.baseTick();
		CombatWaveOnTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The parent's spawn setup runs first and its result is returned unchanged; an entity
		// loaded from a save skips this method, so the spawn procedure does not run again.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		CombatWaveEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	/**
	 * Empty hook, so calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Zero speed and damage, since the marker never moves or attacks; maximum health 20 sets the
	 * health it starts with.
	 */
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
