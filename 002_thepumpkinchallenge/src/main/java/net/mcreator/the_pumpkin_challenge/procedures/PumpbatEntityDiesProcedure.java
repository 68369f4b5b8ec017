/*
 * Schedules a growing series of particle bursts on an entity. It first writes ParticleAmount 5,
 * ParticleTime 0 and MaxParticleTime 60 into the entity's persistent data. It then queues 60 tasks
 * through ThePumpkinChallengeMod.queueServerWork, and each task's first argument is the pass's
 * ParticleTime. When a task runs it reads ParticleAmount and MaxParticleTime again from the
 * entity, and it emits particles only on a ServerLevel.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PumpbatEntityDiesProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        {
            // These three values are stored on the entity; every queued task reads back the amount
            // and the maximum when it runs.
            double _setval = 5;
            entity.getPersistentData().m_128347_("ParticleAmount", _setval);
        }
        {
            double _setval = 0;
            entity.getPersistentData().m_128347_("ParticleTime", _setval);
        }
        {
            double _setval = 60;
            entity.getPersistentData().m_128347_("MaxParticleTime", _setval);
        }
        {
            // MaxParticleTime reads back as 60, so the loop makes 60 passes with ParticleTime
            // going from 0 to 59.
            int _repeatCount = (int) entity.getPersistentData().m_128459_("MaxParticleTime");
            for (int index0 = 0; index0 < _repeatCount; index0++) {
                // _particleTime keeps a copy of this pass's value, because the stored ParticleTime
                // goes on rising. The burst size uses the copy: pass 0 gives max(2, 0) = 2, and
                // pass 59 gives (int) max(2, 5 * 59 / 60 = 4.92) = 4.
                final double _particleTime = entity.getPersistentData().m_128459_("ParticleTime");
                ThePumpkinChallengeMod.queueServerWork((int) entity.getPersistentData().m_128459_("ParticleTime"), () -> {
                    // The burst uses the ParticleTime of its own pass, so it emits 5 * time/60
                    // particles; Math.max keeps at least 2.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), (int) Math
                                .max(2, ((entity.getPersistentData().m_128459_("ParticleAmount")) * (_particleTime / (entity.getPersistentData().m_128459_("MaxParticleTime"))))),
                                (entity.m_20205_() / 2), (entity.m_20206_() / 3), (entity.m_20205_() / 2), 0);
                });
                // The increment comes after the queueing, so each later pass queues its task with
                // a first argument one higher.
                entity.getPersistentData().m_128347_("ParticleTime", ((entity.getPersistentData().m_128459_("ParticleTime")) + 1));
            }
        }
    }
}
