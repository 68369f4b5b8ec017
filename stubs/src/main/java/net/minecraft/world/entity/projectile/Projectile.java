// Stand-in of Minecraft's Projectile: an entity with an owner, shot along a direction, reacting to what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(Entity owner) {
		this.cachedOwner = owner;
	}

	/** getOwner: the shooter, while it is still around. */
	public Entity m_19749_() {
		if (this.cachedOwner != null && !this.cachedOwner.m_213877_())
			return this.cachedOwner;
		return null;
	}

	/** shoot: flies along (x, y, z) at the velocity, spread by the inaccuracy; faces where it flies. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len < 1.0E-7)
			len = 1.0;
		double spread = 0.0075 * inaccuracy;
		Vec3 v = new Vec3((x / len + this.random.m_188583_() * spread) * velocity, (y / len + this.random.m_188583_() * spread) * velocity, (z / len + this.random.m_188583_() * spread) * velocity);
		this.m_20256_(v);
		double horiz = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
		this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180.0 / Math.PI)));
		this.m_146926_((float) (Math.atan2(v.f_82480_, horiz) * (180.0 / Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	/** onHit: sends the hit to onHitEntity or onHitBlock. */
	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult e)
			this.onHitEntity(e);
		else if (result instanceof BlockHitResult b)
			this.onHitBlock(b);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}

	/** canHitEntity: a living target that is not the owner. */
	protected boolean canHitEntity(Entity target) {
		// Never hits its owner or another projectile here; Minecraft's version can hit the owner
		// once the projectile has left it.
		return target != this && target.m_6084_() && target != this.m_19749_() && !(target instanceof Projectile);
	}
}
