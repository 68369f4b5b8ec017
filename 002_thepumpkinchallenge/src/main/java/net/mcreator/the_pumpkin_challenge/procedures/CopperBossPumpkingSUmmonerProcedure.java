/*
 * Counts calls in the entity's persistent data and draws three particle rings around it: a
 * rotating fixed ring, a ring that pulses outward every 20 calls and a spiral that widens with the
 * count. On the call where the count reaches 100, the entity removes itself, clears a 3x3x3 block
 * space and spawns the boss picked by its stored Boss value.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CopperBossPumpkingSUmmonerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Rng = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		Rad = 2.5;
		Steps = 12;
		// IA counts calls and drives both the rotation and the final trigger, while Ring counts on
		// its own and wraps at 20.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		entity.getPersistentData().m_128347_("Ring", (entity.getPersistentData().m_128459_("Ring") + 1));
		// The twelve points sit 30 degrees apart, and adding a fraction of IA to the angle turns
		// each ring a little further on every call.
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), (y + 0.75),
						(z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), 1, 0, 0, 0, 0);
			// The radius is 2.5/20 times Ring, so it grows from 0.125 at Ring 1 to 2.5 at Ring 20
			// before the reset below.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 20) * entity.getPersistentData().m_128459_("Ring")),
						(y + 0.75), (z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 20) * entity.getPersistentData().m_128459_("Ring")), 1, 0, 0, 0, 0);
			// The radius is 2.5/100 times IA, so it reaches the outer ring's 2.5 exactly when IA
			// hits 100.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 100) * entity.getPersistentData().m_128459_("IA")),
						(y + 0.75), (z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 100) * entity.getPersistentData().m_128459_("IA")), 1, 0, 0, 0, 0);
			Loop = (Loop + 1);
		}
		if (entity.getPersistentData().m_128459_("Ring") == 20) {
			entity.getPersistentData().m_128347_("Ring", 0);
		}
		// This is an equality check, so the block fires only on the call where IA becomes 100;
		// removal runs only on the server, but the rest of the block still runs in this call.
		if (entity.getPersistentData().m_128459_("IA") == 100) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// clear a 3x3x3 space for the boss
			sy = 0;
			// Covers layers y to y+2, each spanning x-1 to x+1 and z-1 to z+1, so 27 blocks are
			// broken without drops.
			for (int index1 = 0; index1 < 3; index1++) {
				sx = -1;
				for (int index2 = 0; index2 < 3; index2++) {
					sz = -1;
					for (int index3 = 0; index3 < 3; index3++) {
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						sz = (sz + 1);
					}
					sx = (sx + 1);
				}
				sy = (sy + 1);
			}
			// Boss 0 and Boss 1 each spawn a different boss; any other value clears the space but
			// spawns nothing.
			if (entity.getPersistentData().m_128459_("Boss") == 0) {
				SoulChargerSpawnProcedure.execute(world, x, y, z);
			}
			if (entity.getPersistentData().m_128459_("Boss") == 1) {
				PumpkinReaperBossSpawnProcedure.execute(world, x, y, z);
			}
		}
	}
}
