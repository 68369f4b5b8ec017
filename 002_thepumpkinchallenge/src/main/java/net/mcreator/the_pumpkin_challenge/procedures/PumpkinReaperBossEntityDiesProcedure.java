/*
 * Plays a 5-tick particle burst at a dying entity's mid-height, spread over half its width and
 * height. The counters ParticleAmount 15, ParticleTime 0 and MaxParticleTime 5 live in the
 * entity's persistent data.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinReaperBossEntityDiesProcedure {

  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;

    entity.getPersistentData().m_128347_("ParticleAmount", 15);
    entity.getPersistentData().m_128347_("ParticleTime", 0);

    entity.getPersistentData().m_128347_("MaxParticleTime", 5);

    // Each pass reads ParticleTime before the increment, so bursts are queued at ticks 0 to 4, and
    // each burst uses that value too: 15 * time / 5 particles, never less than 2.
    for (int index0 = 0; index0 < (int) entity.getPersistentData().m_128459_("MaxParticleTime"); index0++) {
      {
        // _value fixes this pass's delay before the increment below. ParticleAmount and
        // MaxParticleTime are read when the burst runs.
        final int _value = (int) entity.getPersistentData().m_128459_("ParticleTime");
        ThePumpkinChallengeMod.queueServerWork(_value, () -> {
          // MaxParticleTime is a double, so _value / MaxParticleTime is not integer division; tick
          // 3 gives 9 particles.
          if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), (int) Math.max(2, entity.getPersistentData().m_128459_("ParticleAmount") * (_value / entity.getPersistentData().m_128459_("MaxParticleTime"))), entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, 0);
        });
      }
      // Raising ParticleTime after queuing is what gives the next pass a later delay.
      entity.getPersistentData().m_128347_("ParticleTime", (entity.getPersistentData().m_128459_("ParticleTime") + 1));
    }
  }
}
