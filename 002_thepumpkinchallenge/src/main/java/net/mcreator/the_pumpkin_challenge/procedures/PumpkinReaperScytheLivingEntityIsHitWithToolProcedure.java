/*
 * Sweeps a fan of particles in front of the attacker when the scythe hits, in eight widening
 * rings, and damages entities near each particle point. Ring r (0 to 7) has radius Range = 1.25 +
 * 0.5r and Sections = 4 + 2r points. The points are spread over a 3π/4 arc that starts at the
 * attacker's yaw plus 7π/40, around a centre moved back by the look vector. Entities at a point
 * take damage scaled by Range - 0.75, except the attacker and animals it owns.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PumpkinReaperScytheLivingEntityIsHitWithToolProcedure {

  /**
   * itemstack is the scythe that hit; its level of one enchantment adds to the base damage. A null
   * sourceentity returns with no effect.
   */
  public static void execute(LevelAccessor world, Entity sourceentity, ItemStack itemstack) {
    if (sourceentity == null)
      return;

    double Range = 0;

    // Loop is the index of the point within the current ring; it is reset to 0 after each ring.
    double Loop = 0;

    double Sections = 0;
    double Damage = 0;

    Range = 1.25;
    Sections = 4;
    // Ring 0 has Range 1.25 and 4 points; ring 7 has Range 4.75 and 18 points, giving 88 points in
    // all.
    for (int index0 = 0; index0 < 8; index0++) {
      for (int index1 = 0; index1 < (int) Sections; index1++) {
        // For point Loop the angle is (3π/4) / Sections * Loop + yaw in radians + 7π/40; cos gives
        // the X offset and sin the Z offset. Y is 1.7 above the feet plus the look vector's Y
        // times Range.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(ParticleTypes.f_123797_, sourceentity.m_20185_() - sourceentity.m_20154_().f_82479_ + Math.cos(((Math.PI * 3) / 4) / Sections * Loop + Math.toRadians(sourceentity.m_146908_()) + ((Math.PI * 7) / 40)) * Range, sourceentity.m_20186_() + (1.7) + sourceentity.m_20154_().f_82480_ * Range,
                  sourceentity.m_20189_() - sourceentity.m_20154_().f_82481_ + Math.sin(((Math.PI * 3) / 4) / Sections * Loop + Math.toRadians(sourceentity.m_146908_()) + ((Math.PI * 7) / 40)) * Range, 1, 0, 0, 0, 0);
        {
          // The same point is recomputed for the hit box, so particles and damage line up.
          final Vec3 _center = new Vec3(sourceentity.m_20185_() - sourceentity.m_20154_().f_82479_ + Math.cos(((Math.PI * 3) / 4) / Sections * Loop + Math.toRadians(sourceentity.m_146908_()) + ((Math.PI * 7) / 40)) * Range, sourceentity.m_20186_() + (1.7) + sourceentity.m_20154_().f_82480_ * Range,
                  sourceentity.m_20189_() - sourceentity.m_20154_().f_82481_ + Math.sin(((Math.PI * 3) / 4) / Sections * Loop + Math.toRadians(sourceentity.m_146908_()) + ((Math.PI * 7) / 40)) * Range);
          // Inflating by 0.25 gives a 0.5-block box around the point; entities are matched by
          // overlap with it.
          List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
          for (Entity entityiterator : _entfound) {
            if (!(entityiterator == sourceentity)) {
              // Skips tamable animals whose owner is the attacker; for any other entity the owner
              // test yields null and the hit goes through.
              if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == sourceentity)) {
                // Base damage is 1.15, or 2.5 when the attacker's ShadowArmor or ExecutionerBuff
                // is set; a default PlayerVariables is used if the capability is absent. The
                // enchantment level is added and the sum multiplied by Range - 0.75. With base
                // 1.15 and level 0, ring 0 gives 1.15 * 0.5 = 0.575 and ring 7 gives 1.15 * 4 =
                // 4.6.
                entityiterator
                        .m_6469_(
                                new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268585_)),
                                (float) ((((!(sourceentity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).ShadowArmor
                                        && !(sourceentity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).ExecutionerBuff)
                                                ? 1.15
                                                : 2.5)
                                        + itemstack.getEnchantmentLevel(Enchantments.f_44983_)) * (Range - 0.75)));
              }
            }
          }
        }
        // Advancing Loop moves the next point one step along the arc.
        Loop = Loop + 1;
      }
      Loop = 0;
      // Each new ring is 0.5 blocks wider and has 2 more points.
      Range = Range + 0.5;
      Sections = Sections + 2;
    }
  }
}
