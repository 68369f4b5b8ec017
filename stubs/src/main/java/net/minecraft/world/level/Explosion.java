// Stand-in of Minecraft's Explosion: hurts and pushes entities within twice its radius, breaks blocks in its radius if it may.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final boolean breakBlocks;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean breakBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.breakBlocks = breakBlocks;
	}

	/** Hurts and pushes the entities near the centre (no walls shield them in the stand-in). */
	public void explode() {
		double reach = radius * 2.0;
		AABB box = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		DamageSource damage = new DamageSources(level.m_9598_()).source(DamageTypes.EXPLOSION, source, source);
		for (Entity e : level.m_6249_(source, box, en -> true)) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
			if (dist > 1.0)
				continue;
			double dx = e.m_20185_() - x, dy = e.m_20188_() - y, dz = e.m_20189_() - z;
			double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (len == 0)
				continue;
			double impact = 1.0 - dist;
			// The damage matches Minecraft's formula, but the impact here is never scaled by how
			// much of the entity the blast can see.
			e.m_6469_(damage, (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0)));
			// Living entities get the full push here, unlike Minecraft, where Blast Protection
			// reduces it.
			e.m_20256_(e.m_20184_().m_82520_(dx / len * impact, dy / len * impact, dz / len * impact));
		}
	}

	/** The sound, the particles and (if it may) the broken blocks. */
	public void finalizeExplosion() {
		level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4.0F, 0.7F + level.f_46441_.nextFloat() * 0.2F);
		if (level instanceof ServerLevel sl)
			sl.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		if (!breakBlocks)
			return;
		int r = Mth.ceil(radius);
		for (int i = -r; i <= r; i++)
			for (int j = -r; j <= r; j++)
				for (int k = -r; k <= r; k++) {
					BlockPos p = BlockPos.m_274561_(x + i, y + j, z + k);
					// Minecraft casts rays of random strength that weaken through each block's
					// resistance; this stub instead breaks every block in the sphere whose
					// resistance is below three times the radius.
					if (i * i + j * j + k * k <= radius * radius && !level.m_8055_(p).m_60795_()
							&& level.m_8055_(p).m_60734_().properties().explosionResistance() < radius * 3.0F)
						level.m_46961_(p, true);
				}
	}
}
