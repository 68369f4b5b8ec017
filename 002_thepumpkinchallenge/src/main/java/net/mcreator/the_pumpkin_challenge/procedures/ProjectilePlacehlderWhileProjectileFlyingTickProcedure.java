/*
 * Counts flight ticks for a projectile and discards it once the count passes four.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.entity.Entity;

public class ProjectilePlacehlderWhileProjectileFlyingTickProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The count is read from entity but written to immediatesourceentity; when these are the
		// same entity, it is removed on the sixth call.
		if (entity.getPersistentData().m_128459_("Flying") > 4) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		immediatesourceentity.getPersistentData().m_128347_("Flying", (immediatesourceentity.getPersistentData().m_128459_("Flying") + 1));
	}
}
