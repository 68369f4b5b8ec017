/*
 * Same per-entity music state machine as the battle version, kept in persistent data, but for the
 * boss intro. PumpkinMusic triggers the boss_theme_start playsound and, after a 128-step count,
 * sets PumpkinOST to Boss. PumpkinMusicWait counts calls without a CopperChallengerEntity nearby,
 * and past 50 it stops the sound and resets both counters.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.CopperChallengerEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BossStartOSTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("TFDostReplace", false);
		if (entity.getPersistentData().m_128459_("PumpkinMusicWait") > 50) {
			entity.getPersistentData().m_128379_("PumpkinOSTLock", false);
			entity.getPersistentData().m_128359_("PumpkinOST", "None");
			// Executes as the entity at permission level 4 so @s resolves to it; there is no
			// command when the server is absent.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.f_19853_.m_7654_(), entity), "/stopsound @s record the_pumpkin_challenge:boss_theme_start");
			// The -1 value means two calls pass (-1, then 0) before an entry value of 1 plays the
			// intro again.
			entity.getPersistentData().m_128347_("PumpkinMusic", -(1));
			entity.getPersistentData().m_128347_("PumpkinMusicWait", 0);
		}
		if ((entity.getPersistentData().m_128459_("PumpkinMusic")) == 1) {
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.f_19853_.m_7654_(), entity), "/playsound the_pumpkin_challenge:boss_theme_start record @s");
		}
		// Worked cycle: the intro plays on entry 1, and entries 1 through 127 lift the counter to
		// 128, which sets Boss and wraps to 0, so the longer count fits a longer intro than the
		// battle one.
		entity.getPersistentData().m_128347_("PumpkinMusic", (entity.getPersistentData().m_128459_("PumpkinMusic")) + 1);
		if ((entity.getPersistentData().m_128459_("PumpkinMusic")) == 128) {
			entity.getPersistentData().m_128359_("PumpkinOST", "Boss");
			entity.getPersistentData().m_128347_("PumpkinMusic", 0);
		}
		// A challenger anywhere in the 200-wide box around (x, y, z) zeroes the wait; 51 empty
		// calls in a row arm the stop for the following call.
		if (world.m_6443_(CopperChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			entity.getPersistentData().m_128347_("PumpkinMusicWait", (entity.getPersistentData().m_128459_("PumpkinMusicWait")) + 1);
		} else {
			entity.getPersistentData().m_128347_("PumpkinMusicWait", 0);
		}
	}
}
