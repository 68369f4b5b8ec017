/*
 * Defines a mob with AI off that is invulnerable and never despawns, and runs
 * BossPumpkinSummonerProcedure after every vanilla base tick. It has no spawn hook and declares no
 * fields, so the procedure gets everything through its arguments.
 */
package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.BossPumpkinSummonerProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The iron tier's boss summoning ring: a still marker whose tick procedure spawns the wave's boss
 * and removes it.
 */
public class IronPumpkinBossSummonEntity extends PathfinderMob {
	/**
	 * Builds the entity from a Forge spawn packet; only the registered IRON_PUMPKIN_BOSS_SUMMON
	 * type is used, the packet itself is not read.
	 */
	public IronPumpkinBossSummonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON.get(), world);
	}

	public IronPumpkinBossSummonEntity(EntityType<IronPumpkinBossSummonEntity> type, Level world) {
		super(type, world);
		// AI off means no goals and no self-driven movement; invulnerability and persistence stop
		// it dying or despawning before its procedure has acted.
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
		BossPumpkinSummonerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Zero speed and damage, since the mob never moves or attacks; 20 maximum health.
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
