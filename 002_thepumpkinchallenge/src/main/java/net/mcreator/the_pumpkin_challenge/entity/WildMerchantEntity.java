/*
 * Runs a passive wandering mob that opens a shop menu when a player interacts with it and runs a
 * spawn procedure once, after vanilla spawn setup. On the server, the interaction opens a
 * WildMerchMenu built from the merchant's block position, then picks a page procedure from the tab
 * saved in the player's capability variables. Two synced strings carry the requested animation and
 * the texture name. GeckoLib's movement controller loops walk or idle while animationprocedure is
 * "empty", and the procedure controller plays anything else once.
 */
package net.mcreator.the_pumpkin_challenge.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantOnInitialEntitySpawnProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabGearsProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabMaterialsOthersProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabMaterialsProcedure;
import net.mcreator.the_pumpkin_challenge.world.inventory.WildMerchMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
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
 * The wild merchant: appears with its spawn animation and opens its shop when a player interacts
 * with it. GeckoLib animated: procedures request a one-shot animation with setAnimation, the
 * animation factory hands it to animationprocedure, and the procedure controller plays it once.
 */
public class WildMerchantEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Each accessor needs a default in defineSynchedData before it is used; here these are
	 * "undefined" and "wild_merchant".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(WildMerchantEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(WildMerchantEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Plain, unsynced field compared against the exact string "empty" by both animation
	 * predicates.
	 */
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet constructor: the packet is ignored and the registered type is used.
	 */
	public WildMerchantEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.WILD_MERCHANT.get(), world);
	}

	public WildMerchantEntity(EntityType<WildMerchantEntity> type, Level world) {
		super(type, world);
		this.setNoAi(false);
		// Persistent, so the merchant does not despawn when players leave.
		this.setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.m_20088_().define(ANIMATION, "undefined");
		this.m_20088_().define(TEXTURE, "wild_merchant");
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
		// No target or attack goals, so it never fights back; with 0 attack damage it could not
		// hurt anything anyway.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		// Runs after vanilla setup, so the procedure sees the final spawn position; vanilla's
		// spawn data is returned unchanged.
		WildMerchantOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	/**
	 * Opens the shop for the player: the menu gets the merchant's block position, then the first
	 * page of the player's current tab (Materials when no other tab is chosen) is filled the way
	 * the shop's tab buttons fill it.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Only a server player gets the menu; on the client just the vanilla interaction below
		// runs.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			// Captured once, so the menu built on the server and the data sent to the client carry
			// the same position.
			BlockPos pos = this.blockPosition();
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Wild Merchant");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the position, the same
					// layout the extra-data writer below sends to the client.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(pos);
					return new WildMerchMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.writeBlockPos(pos));
			// If the capability is missing, a fresh PlayerVariables stands in, so its default tab
			// value decides the page.
			String tab = (sourceentity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab;
			// Exact, case-sensitive match: "gears" or any unknown value falls through to the
			// Materials page.
			if (tab.equals("Gears")) {
				WildMerchantTabGearsProcedure.execute(sourceentity);
			} else if (tab.equals("Others")) {
				WildMerchantTabMaterialsOthersProcedure.execute(sourceentity);
			} else {
				WildMerchantTabMaterialsProcedure.execute(sourceentity);
			}
		}
		// Vanilla handling still runs, but its result is discarded in favour of the one computed
		// first.
		super.mobInteract(sourceentity, hand);
		return retval;
	}

	private PlayState movementPredicate(AnimationState<WildMerchantEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			// A limb swing outside -0.15 to 0.15 counts as walking: 0.2 gives walk, 0.05 while
			// still gives idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// A pending one-shot halts the movement loops, leaving the procedure controller in charge.
		return PlayState.STOP;
	}

	/**
	 * Plays animationprocedure once. When the finished animation is asked for again the controller
	 * stays stopped, so the request is cleared back to "empty" and the movement loops resume.
	 */
	private PlayState procedurePredicate(AnimationState<WildMerchantEntity> event) {
		// Starts only from a stopped controller, so a one-shot already running is not restarted
		// each frame.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and read the same animationprocedure field.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	/**
	 * 20 health and no attack damage; 0.3 speed is used only for strolling.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		return builder;
	}
}
