/*
 * Drives a short-lived damaging field from a tick counter "IA" in the entity's persistent data.
 * The counter ends the field after 150 ticks on the server side. Every third tick the field spawns
 * a rotating ring of particles, scatters more inside it, and damages entities within a 1.5-block
 * sphere by the stored "AttackDamage".
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.DarkFireFieldEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DarkFireFieldOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		double CurrentRadius = 0;
		double Distance = 0;
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// IA first exceeds 150 on the 151st call, so the field lasts that many ticks; removal is
		// requested only when the level is not client side.
		if (entity.getPersistentData().m_128459_("IA") > 150) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (entity.getPersistentData().m_128459_("IA") % 3 == 0) {
			Part = 10;
			Radius = 1.5;
			for (int index0 = 0; index0 < (int) (Part); index0++) {
				// The 10 points sit 2π/10 apart, each jittered by up to a tenth of a step. The
				// ring turns by IA/40 of a step, e.g. 3/40 of a step at IA 3. Velocity points
				// inward at -0.025 times the offset.
				Step = 2 * Math.PI / Part * (index0 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1) + (entity.getPersistentData().m_128459_("IA") / 40));
				world.m_7106_(ThePumpkinChallengeModParticleTypes.SHADOW_FLAME.get(), x + Math.cos(Step) * Radius, y + 0.25, z + Math.sin(Step) * Radius,
						Math.cos(Step) * Radius * -0.025, 0.015, Math.sin(Step) * Radius * -0.025);
			}
			Part = 7;
			for (int index1 = 0; index1 < (int) (Part); index1++) {
				// (int) Radius truncates 1.5 to 1, so these inner particles sit at whole-number
				// radii no greater than 1.
				CurrentRadius = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) Radius);
				Step = Mth.m_216263_(RandomSource.m_216327_(), 0, 2 * Math.PI);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ThePumpkinChallengeModParticleTypes.SHADOW_FLAME.get(), x + Math.cos(Step) * CurrentRadius, y + 0.25, z + Math.sin(Step) * CurrentRadius,
							1, 0, 0, 0, 0);
			}
			{
				final Vec3 center = new Vec3(x, y, z);
				// The box half-width is 1.5, so its corners reach about 2.6 blocks out; the
				// Distance test below narrows hits to a true sphere.
				List<Entity> _entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_((Radius * 2) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(entityFound -> entityFound.m_20238_(center))).toList();
				for (Entity entityiterator : _entities) {
					Distance = Math.hypot(Math.hypot(x - entityiterator.m_20185_(), z - entityiterator.m_20189_()), y - entityiterator.m_20186_());
					// Entities in the the_pumpkin_challenge:pumpkin_mobs tag and every dark fire
					// field, this one included, are never damaged.
					if ((Distance < Radius) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("the_pumpkin_challenge:pumpkin_mobs")))
							|| (entityiterator instanceof DarkFireFieldEntity))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), (float) entity.getPersistentData().m_128459_("AttackDamage"));
					}
				}
			}
		}
	}

}
