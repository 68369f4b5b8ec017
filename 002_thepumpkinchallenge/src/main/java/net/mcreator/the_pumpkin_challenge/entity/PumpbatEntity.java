/*
 * Defines a small hostile mob whose chase and stroll goals run only while PumpbatMovementProcedure
 * allows them. PumpbatOnEntityTickUpdateProcedure runs after every base tick, and
 * PumpbatEntityDiesProcedure runs on death. The synced values DATA_IA and DATA_State start at 0
 * and "Idle"; this class defines them but never changes them. Animation is driven by the field
 * animationprocedure: walk or idle loops while it is "empty", otherwise the named animation plays
 * once and the field is reset.
 */
package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.PumpbatEntityDiesProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpbatMovementProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpbatOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The pumpbat: its tick procedure runs the flamethrower state machine, and it only moves while
 * idle. GeckoLib animated: procedures request a one-shot animation with setAnimation, the
 * animation factory hands it to animationprocedure, and the procedure controller plays it once.
 */
public class PumpbatEntity extends Monster implements GeoEntity {
	/**
	 * Synced key for the requested one-shot animation name; it starts as "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(PumpbatEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(PumpbatEntity.class, EntityDataSerializers.STRING);
	/**
	 * Synced integer that starts at 0; nothing in this class reads it after defining it.
	 */
	public static final EntityDataAccessor<Integer> DATA_IA = SynchedEntityData.defineId(PumpbatEntity.class, EntityDataSerializers.INT);
	/**
	 * Synced state name that starts as "Idle".
	 */
	public static final EntityDataAccessor<String> DATA_State = SynchedEntityData.defineId(PumpbatEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Unsynced name of the one-shot animation to play. "empty" is the value both predicates test
	 * to mean no request is pending.
	 */
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet path: the packet is ignored and the registered pumpbat type is used.
	 */
	public PumpbatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.PUMPBAT.get(), world);
	}

	public PumpbatEntity(EntityType<PumpbatEntity> type, Level world) {
		super(type, world);
		this.setNoAi(false);
		// Persistence keeps the mob from despawning when no player is near.
		this.setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Defaults are defined after the parent's entries, and before any procedure reads or
		// writes these keys.
		this.m_20088_().define(ANIMATION, "undefined");
		this.m_20088_().define(TEXTURE, "pumpbat");
		this.m_20088_().define(DATA_IA, 0);
		this.m_20088_().define(DATA_State, "Idle");
	}

	/**
	 * The texture name, without folder or ".png"; the model loads textures/entities/<name>.png.
	 */
	public String getTexture() {
		return this.m_20088_().m_135370_(TEXTURE);
	}

	/**
	 * The animation a procedure requested and the animation factory has not taken yet, or
	 * "undefined".
	 */
	public String getSyncedAnimation() {
		return this.m_20088_().m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.m_20088_().m_135381_(ANIMATION, animation);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Players are the first target choice, found without needing sight or a path; attackers
		// come second.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// The procedure is asked both before the chase starts and on every continue check. A false
		// answer partway through therefore ends the chase at once instead of letting it run to
		// completion.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				Entity entity = PumpbatEntity.this;
				return super.canUse() && PumpbatMovementProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = PumpbatEntity.this;
				return super.canContinueToUse() && PumpbatMovementProcedure.execute(entity);
			}
		});
		// Strolling is gated the same way. While the procedure says no, only looking around and
		// floating remain.
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				Entity entity = PumpbatEntity.this;
				return super.canUse() && PumpbatMovementProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				Entity entity = PumpbatEntity.this;
				return super.canContinueToUse() && PumpbatMovementProcedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(4, new FloatGoal(this));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The tick procedure runs after the vanilla base tick, once per tick, and receives this
		// entity.
		PumpbatOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling runs first, and the death procedure runs after it.
		super.die(source);
		PumpbatEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	private PlayState movementPredicate(AnimationState<PumpbatEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk is chosen when GeckoLib reports motion or when the limb swing falls outside
			// -0.15 to 0.15. For example, a swing of -0.3 plays walk, while 0.05 with no motion
			// plays idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// Stopping here leaves the model to the procedure controller until its one-shot ends.
		return PlayState.STOP;
	}

	/**
	 * Plays animationprocedure once. When the finished animation is asked for again the controller
	 * stays stopped, so the request is cleared back to "empty" and the movement loops resume.
	 */
	private PlayState procedurePredicate(AnimationState<PumpbatEntity> event) {
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		// A request that is still playing falls through to CONTINUE, so it keeps running.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks when switching animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// With 5 health and 1 damage it is the weakest mob here; its speed and follow range match
		// the others.
		builder = builder.add(Attributes.MAX_HEALTH, 5);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		return builder;
	}
}
