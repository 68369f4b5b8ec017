/*
 * Plays a growing 12-tick particle effect at a dying entity, using persistent-data counters with
 * ParticleAmount 7 and MaxParticleTime 12.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinReaperEntityDiesProcedure {

  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;

    entity.getPersistentData().m_128347_("ParticleAmount", 7);
    entity.getPersistentData().m_128347_("ParticleTime", 0);

    entity.getPersistentData().m_128347_("MaxParticleTime", 12);

    // Bursts are queued at ticks 0 to 11, each with the ParticleTime of its own pass, so they grow
    // from 2 toward 7 particles.
    for (int index0 = 0; index0 < (int) entity.getPersistentData().m_128459_("MaxParticleTime"); index0++) {
      {
        // Read before the increment below, so the first burst is queued with delay 0.
        final int _value = (int) entity.getPersistentData().m_128459_("ParticleTime");
        ThePumpkinChallengeMod.queueServerWork(_value, () -> {
          // The spread is a quarter of the width and a third of the height; tick 6 gives 7 * 6 /
          // 12 = 3.5, truncated to 3, and ticks 0 to 3 fall to the floor of 2.
          if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), (int) Math.max(2, entity.getPersistentData().m_128459_("ParticleAmount") * (_value / entity.getPersistentData().m_128459_("MaxParticleTime"))), entity.m_20205_() / 4, entity.m_20206_() / 3, entity.m_20205_() / 4, 0);
        });
      }
      // Each pass moves ParticleTime on by one, giving the next burst a delay one tick later.
      entity.getPersistentData().m_128347_("ParticleTime", (entity.getPersistentData().m_128459_("ParticleTime") + 1));
    }
  }
}
