// Stand-in of Minecraft's Mob: goals and target selectors, navigation, target, spawn finishing, interaction, melee attack.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected PathNavigation navigation;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = this.createNavigation(level);
		if (level != null && !level.m_5776_())
			this.registerGoals();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return m_21552_();
	}

	// ---- hooks ----
	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return true;
	}

	/**
	 * Minecraft also handles leads, name tags and spawn eggs before mobInteract; this stub skips
	 * them and goes straight to mobInteract.
	 */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!this.m_6084_())
			return InteractionResult.PASS;
		return this.mobInteract(player, hand);
	}

	// ---- AI ----
	/** Target and goal selectors run, then navigation moves the mob, then the living movement. */
	@Override
	public void aiStep() {
		// Minecraft does this in serverAiStep and also ticks sensing and the move, look and jump
		// controls, which this stub leaves out; Minecraft also does not itself drop a target that
		// died or changed level.
		if (!this.noAi && !this.m_21224_() && this.m_9236_() != null && !this.m_9236_().m_5776_()) {
			if (this.target != null && (!this.target.m_6084_() || this.target.m_9236_() != this.m_9236_()))
				this.m_6710_(null);
			this.checkDespawn();
			if (this.m_213877_())
				return;
			this.targetSelector.tick();
			this.goalSelector.tick();
			this.navigation.tick();
		}
		super.aiStep();
	}

	/** checkDespawn: a mob more than 128 blocks from the nearest player goes away, unless it is kept (persistent, or removeWhenFarAway says no). */
	protected void checkDespawn() {
		if (this.persistenceRequired)
			return;
		double nearest = Double.MAX_VALUE;
		for (Player p : this.m_9236_().m_6907_())
			nearest = Math.min(nearest, this.m_20280_(p));
		if (nearest != Double.MAX_VALUE && nearest > 128.0 * 128.0 && this.removeWhenFarAway(nearest))
			this.m_146870_();
	}

	public PathNavigation m_21573_() {
		return this.navigation;
	}

	public LivingEntity m_5448_() {
		return this.target;
	}

	public LivingEntity getTarget() {
		return this.target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	/** doHurtTarget: a melee hit with the mob's attack damage and knockback. */
	public boolean m_7327_(Entity target) {
		// With no attack damage attribute this stub gives 0, where Minecraft's attribute lookup
		// throws; enchantment bonus damage and fire aspect are left out.
		float damage = this.m_21204_().m_22171_(Attributes.f_22281_) ? (float) this.m_21133_(Attributes.f_22281_) : 0.0F;
		float knockback = this.m_21204_().m_22171_(Attributes.f_22282_) ? (float) this.m_21133_(Attributes.f_22282_) : 0.0F;
		boolean hurt = target.m_6469_(this.m_269291_().mobAttack(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living) {
				double yaw = this.m_146908_() * (Math.PI / 180.0);
				living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
			}
		}
		return hurt;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public void setPersistenceRequired() {
		this.m_21530_();
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void setNoAi(boolean noAi) {
		this.m_21557_(noAi);
	}
}
