// Stand-in of Minecraft's Entity: position, motion, rotation, box, persistent and synced data, fire, removal, ticking, for the host.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_; // yRotO
	public float f_19860_; // xRotO
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private AABB bb;
	private boolean onGround;
	public int f_19802_; // invulnerableTime
	public int tickCount;
	private int remainingFireTicks;
	private boolean silent, noGravity, shiftKeyDown, invulnerable;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.entityData = new SynchedEntityData(this);
		this.m_6034_(0, 0, 0);
		this.defineSynchedData();
		this.gatherCapabilities();
	}

	// ---- hooks ----
	protected void defineSynchedData() {
	}

	public void tick() {
		this.baseTick();
	}

	public void baseTick() {
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		this.tickCount++;
		if (this.f_19802_ > 0)
			this.f_19802_--;
		if (this.remainingFireTicks > 0) {
			if (this.m_5825_()) {
				this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
			} else {
				if (this.remainingFireTicks % 20 == 0)
					this.m_6469_(this.m_269291_().onFire(), 1.0F);
				this.remainingFireTicks--;
			}
		}
	}

	// ---- identity ----
	public EntityType<?> m_6095_() {
		return this.type;
	}

	public int m_19879_() {
		return this.id;
	}

	public UUID m_20148_() {
		return this.uuid;
	}

	public Component m_7755_() {
		return Component.m_237115_(this.type.m_20675_());
	}

	/**
	 * This is always the type's name here, while Minecraft's display name adds the custom name,
	 * team colours and hover text.
	 */
	public Component m_5446_() {
		return this.m_7755_();
	}

	public RandomSource m_217043_() {
		return this.random;
	}

	// ---- level ----
	public Level m_9236_() {
		return this.level;
	}

	public Level level() {
		return this.level;
	}

	/** Stand-in: the level sets itself when it takes the entity in. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return this.level == null ? null : this.level.m_7654_();
	}

	public DamageSources m_269291_() {
		return new DamageSources(this.level == null ? null : this.level.m_9598_());
	}

	// ---- position ----
	public double m_20185_() {
		return this.x;
	}

	public double m_20186_() {
		return this.y;
	}

	public double m_20189_() {
		return this.z;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public double m_20188_() {
		return this.y + this.m_20192_();
	}

	public float m_20192_() {
		return this.type.m_20680_() * 0.85F;
	}

	public Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	public Vec3 m_146892_() {
		return new Vec3(this.x, this.m_20188_(), this.z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(this.x, this.y, this.z);
	}

	public BlockPos blockPosition() {
		return this.m_20183_();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = this.m_20205_() / 2.0F;
		this.bb = new AABB(x - w, y, z - w, x + w, y + this.m_20206_(), z + w);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		this.m_7678_(x, y, z, this.yRot, this.xRot);
	}

	public AABB m_20191_() {
		return this.bb;
	}

	public float m_20205_() {
		return this.type.m_20678_();
	}

	public float m_20206_() {
		return this.type.m_20680_();
	}

	public float getBbWidth() {
		return this.m_20205_();
	}

	public float getBbHeight() {
		return this.m_20206_();
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return this.m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double m_20280_(Entity other) {
		return this.m_20275_(other.x, other.y, other.z);
	}

	public double distanceToSqr(double x, double y, double z) {
		return this.m_20275_(x, y, z);
	}

	public double distanceToSqr(Vec3 v) {
		return this.m_20238_(v);
	}

	// ---- rotation ----
	public float m_146908_() {
		return this.yRot;
	}

	public float m_146909_() {
		return this.xRot;
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		// The stub clamps pitch to -90..90; Minecraft's setter keeps any finite value.
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot));
	}

	public void setYRot(float yRot) {
		this.m_146922_(yRot);
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	/** getLookAngle: the unit vector the entity faces, from its pitch and yaw. */
	public Vec3 m_20154_() {
		return m_20171_(this.xRot, this.yRot);
	}

	protected static Vec3 m_20171_(float xRot, float yRot) {
		double f = xRot * (Math.PI / 180.0);
		double f1 = -yRot * (Math.PI / 180.0);
		double f2 = Math.cos(f1), f3 = Math.sin(f1), f4 = Math.cos(f), f5 = Math.sin(f);
		return new Vec3(f3 * f4, -f5, f2 * f4);
	}

	public Vec2 m_20155_() {
		return new Vec2(this.xRot, this.yRot);
	}

	public Direction m_6350_() {
		int i = (int) Math.floor(this.yRot / 90.0 + 0.5) & 3;
		return switch (i) {
			case 0 -> Direction.SOUTH;
			case 1 -> Direction.WEST;
			case 2 -> Direction.NORTH;
			default -> Direction.EAST;
		};
	}

	/** lookAt: turns the entity so that its feet or eyes face the target point. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double fromY = anchor == EntityAnchorArgument.Anchor.EYES ? this.m_20188_() : this.y;
		double dx = target.f_82479_ - this.x, dy = target.f_82480_ - fromY, dz = target.f_82481_ - this.z;
		double horiz = Math.sqrt(dx * dx + dz * dz);
		this.m_146926_((float) (-(Math.atan2(dy, horiz) * (180.0 / Math.PI))));
		// The yaw is not wrapped here, so it runs from -270 to 90 degrees (atan2 gives -180 to
		// 180, minus 90); Minecraft wraps it into -180 to 180.
		this.m_146922_((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F);
		this.m_5616_(this.yRot);
		this.f_19860_ = this.xRot;
		this.f_19859_ = this.yRot;
	}

	// ---- motion ----
	public Vec3 m_20184_() {
		return this.deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		this.deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		this.m_20256_(v);
	}

	public void m_20334_(double x, double y, double z) {
		this.m_20256_(new Vec3(x, y, z));
	}

	/** Stand-in movement: the entity moves by its motion; there is no terrain collision. */
	protected void moveByDeltaMovement() {
		Vec3 v = this.deltaMovement;
		if (v.f_82479_ != 0 || v.f_82480_ != 0 || v.f_82481_ != 0)
			this.m_6034_(this.x + v.f_82479_, this.y + v.f_82480_, this.z + v.f_82481_);
	}

	public boolean m_20096_() {
		return this.onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void push(double x, double y, double z) {
		this.m_20256_(new Vec3(this.deltaMovement.f_82479_ + x, this.deltaMovement.f_82480_ + y, this.deltaMovement.f_82481_ + z));
	}

	public boolean isPushable() {
		return false;
	}

	/** Pushes this entity and the other apart, as two overlapping entities do. */
	public void push(Entity other) {
		double dx = other.x - this.x;
		double dz = other.z - this.z;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01) {
			d = Math.sqrt(d);
			dx /= d;
			dz /= d;
			double f = Math.min(1.0, 1.0 / d);
			dx = dx * f * 0.05;
			dz = dz * f * 0.05;
			if (this.isPushable())
				this.push(-dx, 0, -dz);
			if (other.isPushable())
				other.push(dx, 0, dz);
		}
	}

	// ---- flags ----
	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20067_() {
		return this.silent;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return this.noGravity;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6144_() {
		return this.shiftKeyDown;
	}

	/**
	 * The argument is ignored here; in Minecraft this sets the sprinting flag.
	 */
	public void m_6858_(boolean sprinting) {
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.m_20331_(invulnerable);
	}

	public boolean m_20310_(int permissionLevel) {
		return false;
	}

	// ---- fire ----
	public void m_20254_(int seconds) {
		// Fire protection on worn armor does not shorten the burn for living entities here, as it
		// does in Minecraft.
		int ticks = seconds * 20;
		if (this.remainingFireTicks < ticks)
			this.remainingFireTicks = ticks;
	}

	public boolean m_6060_() {
		return this.remainingFireTicks > 0 && !this.m_5825_();
	}

	/** fireImmune: from the entity type. */
	public boolean m_5825_() {
		return this.type.m_20672_();
	}

	// ---- damage (living entities override) ----
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** isInvulnerableTo */
	public boolean m_6673_(DamageSource source) {
		if (this.m_213877_())
			return true;
		// Minecraft also lets a creative player hurt an invulnerable entity; this stub does not.
		if (this.invulnerable && !source.bypassesInvulnerability())
			return true;
		return source.isFire() && this.m_5825_();
	}

	/** kill: /kill and falling out of the world. */
	public void m_6074_() {
		this.m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6084_() {
		return !this.m_213877_();
	}

	// ---- removal ----
	public void remove(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
		this.invalidateCaps();
	}

	public void m_142687_(RemovalReason reason) {
		this.remove(reason);
	}

	public void m_146870_() {
		this.remove(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return this.removalReason != null;
	}

	/** isInWater: the stand-in has no fluids, so nothing is in water. */
	public boolean m_20069_() {
		return false;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** interact: a player's right click on this entity. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- data ----
	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	public SynchedEntityData m_20088_() {
		return this.entityData;
	}

	public SynchedEntityData getEntityData() {
		return this.entityData;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.m_7755_().getString() + ", id=" + this.id + ", x=" + String.format("%.2f", this.x) + ", y=" + String.format("%.2f", this.y) + ", z="
				+ String.format("%.2f", this.z) + "]";
	}

	public enum RemovalReason {
		/**
		 * Only two reasons exist here, and their flags are dropped; Minecraft has five and keeps
		 * the flags for shouldDestroy and shouldSave.
		 */
		KILLED(true, false), DISCARDED(true, false);


		RemovalReason(boolean destroy, boolean save) {
		}
	}
}
