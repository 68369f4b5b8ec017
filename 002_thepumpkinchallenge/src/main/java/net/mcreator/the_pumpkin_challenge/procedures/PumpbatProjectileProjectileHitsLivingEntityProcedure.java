/*
 * Calls m_20254_(5) on the given entity and sets its f_19802_ field to 0; a null entity is
 * skipped.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;

public class PumpbatProjectileProjectileHitsLivingEntityProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.m_20254_(5);
        entity.f_19802_ = 0;
    }
}
