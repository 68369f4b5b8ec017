// Stand-in of Minecraft's AbstractArrow: a flying arrow: moves with drag and gravity, hurts the first entity in its way, sticks in blocks.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	protected int inGroundTime;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	private final Set<Integer> piercedEntities = new HashSet<>();
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getPickupItem();

	protected void doPostHurtEffects(LivingEntity target) {
	}

	/** Flies one tick: hits the first entity or block on the way; lies in the ground for a minute before vanishing. */
	@Override
	public void tick() {
		super.tick();
		if (this.m_9236_() == null || this.m_213877_())
			return;
		// The arrow stays stuck even after its block is gone; Minecraft lets the arrow fall again
		// once nothing holds it.
		if (this.inGround) {
			this.inGroundTime++;
			if (++this.life >= 1200)
				this.m_146870_();
			return;
		}
		this.inGroundTime = 0;
		Vec3 start = this.m_20182_();
		Vec3 v = this.m_20184_();
		Vec3 end = new Vec3(start.f_82479_ + v.f_82479_, start.f_82480_ + v.f_82480_, start.f_82481_ + v.f_82481_);
		double len = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82480_ * v.f_82480_ + v.f_82481_ * v.f_82481_);
		// Hits are found by sampling points at most a quarter block apart along the motion, where
		// Minecraft ray-traces blocks.
		int steps = Math.max(1, (int) Math.ceil(len / 0.25));
		for (int i = 1; i <= steps && !this.m_213877_() && !this.inGround; i++) {
			double t = (double) i / steps;
			Vec3 p = new Vec3(start.f_82479_ + v.f_82479_ * t, start.f_82480_ + v.f_82480_ * t, start.f_82481_ + v.f_82481_ * t);
			Entity hit = this.findHitEntity(p);
			if (hit != null) {
				this.onHit(new EntityHitResult(hit, p));
				continue;
			}
			BlockPos bp = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!this.m_9236_().m_8055_(bp).m_60795_()) {
				this.m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
				this.onHit(new BlockHitResult(p, Direction.UP, bp, false));
			}
		}
		if (this.m_213877_() || this.inGround)
			return;
		this.m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
		// Drag stays 0.99 in water too, where Minecraft uses the arrow's water inertia of 0.6.
		double drag = 0.99;
		Vec3 nv = new Vec3(v.f_82479_ * drag, v.f_82480_ * drag - (this.m_20068_() ? 0.0 : 0.05), v.f_82481_ * drag);
		this.m_20256_(nv);
		if (this.m_20186_() < -128.0)
			this.m_146870_();
	}

	private Entity findHitEntity(Vec3 p) {
		List<Entity> list = this.m_9236_().m_6443_(Entity.class, this.m_20191_().m_82386_(p.f_82479_ - this.m_20185_(), p.f_82480_ - this.m_20186_(), p.f_82481_ - this.m_20189_()).m_82400_(0.3),
				e -> this.canHitEntity(e) && !this.piercedEntities.contains(e.m_19879_()));
		return list.isEmpty() ? null : list.get(0);
	}

	/** onHitEntity: damage from speed times base damage (arrow damage type); knockback and post-hurt effects on a living target. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 v = this.m_20184_();
		double speed = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82480_ * v.f_82480_ + v.f_82481_ * v.f_82481_);
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * this.baseDamage, Integer.MAX_VALUE)));
		if (this.critArrow)
			damage += this.random.m_188503_(damage / 2 + 2);
		Entity owner = this.m_19749_();
		DamageSource source = this.m_269291_().arrow(this, owner == null ? this : owner);
		if (this.m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living) {
				if (this.knockback > 0) {
					double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
					if (h > 0)
						living.m_147240_(this.knockback * 0.6, -v.f_82479_ / h, -v.f_82481_ / h);
				}
				this.doPostHurtEffects(living);
			}
			if (this.pierceLevel > 0 && this.piercedEntities.size() < this.pierceLevel) {
				this.piercedEntities.add(target.m_19879_());
				return;
			}
			this.m_146870_();
		} else {
			// Minecraft also removes a deflected arrow that has nearly stopped.
			this.m_20256_(new Vec3(v.f_82479_ * -0.1, v.f_82480_ * -0.1, v.f_82481_ * -0.1));
			this.m_146922_(this.m_146908_() + 180.0F);
		}
	}

	/** onHitBlock: the arrow sticks where it hit. */
	@Override
	protected void onHitBlock(BlockHitResult result) {
		// Unlike Minecraft, no hit sound is played and the pierce level is not reset.
		this.inGround = true;
		this.m_20256_(new Vec3(0, 0, 0));
		this.critArrow = false;
		this.piercedEntities.clear();
	}

	/** m_36781_ setBaseDamage */
	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	/** setKnockback */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/** setPierceLevel */
	public void m_36767_(byte level) {
		this.pierceLevel = level;
	}
}
