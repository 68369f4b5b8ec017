/*
 * Settles an entity onto ground near x, y, z by comparing the m_60800_ value of each block with
 * 0.2, then teleports it there. If no spot turns up within 15 blocks, the entity is removed. For a
 * DarkFireFieldEntity it also copies AttackPower from the nearest TheShreakerEntity into
 * AttackDamage, using 3 when none is near, and scatters 25 SHADOW_FLAME particles.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.DarkFireFieldEntity;
import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FindOpenSpotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		double RRadius = 0;
		// move up out of hard blocks, then down onto the first hard block below
		while (world.m_8055_(BlockPos.m_274561_(x, y + a, z)).m_60800_(world, BlockPos.m_274561_(x, y + a, z)) > 0.2d) {
			a = a + 1;
			if (a > 15) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// After removal the loop breaks, but the teleport and later steps still run with
				// the last a.
				break;
			}
		}
		while (!(world.m_8055_(BlockPos.m_274561_(x, y + a - 1, z)).m_60800_(world, BlockPos.m_274561_(x, y + a - 1, z)) > 0.2d)) {
			a = a - 1;
			if (a < -15) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				break;
			}
		}
		{
			Entity _ent = entity;
			// The 0.25 lift places the entity just above the found block. A ServerPlayer also has
			// its connection position set.
			_ent.m_6021_(x, y + a + 0.25, z);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, y + a + 0.25, z, _ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof DarkFireFieldEntity _datEntSetS) {
			_datEntSetS.getPersistentData().m_128347_("AttackDamage",
					!world.m_6443_(TheShreakerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
							? (world.m_6443_(TheShreakerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null))
									.getPersistentData().m_128459_("AttackPower")
							: 3);
			Part = 25;
			Radius = 1.5;
			{
				final int _index0 = (int) Part;
				for (int index1 = 0; index1 < _index0; index1++) {
					Step = Mth.m_216263_(RandomSource.m_216327_(), 0, 2 * Math.PI);
					// The radius is uniform in 0 to 1.5. The vertical argument 0.015 * (1.5 -
					// RRadius) is 0.0225 at the centre and near 0 at the edge.
					RRadius = Mth.m_216263_(RandomSource.m_216327_(), 0, Radius);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ThePumpkinChallengeModParticleTypes.SHADOW_FLAME.get(), (x + Math.cos(Step) * RRadius), (y + 0.25), (z + Math.sin(Step) * RRadius), 1, 0, 0.015 * (Radius - RRadius), 0, 0);
				}
			}
		}
	}
}
