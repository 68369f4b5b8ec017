/*
 * Drives a per-entity music state machine kept in the entity's persistent data, meant to be called
 * repeatedly with the entity and a centre point. The PumpkinMusic counter starts the battle intro
 * with a playsound command and, 31 calls after that, sets PumpkinOST to Battle. The
 * PumpkinMusicWait counter counts calls with no CopperChallengerEntity nearby, and once it passes
 * 50 the intro is stopped and the state cleared.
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

public class BattleOSTStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("TFDostReplace", false);
		if (entity.getPersistentData().m_128459_("PumpkinMusicWait") > 50) {
			entity.getPersistentData().m_128379_("PumpkinOSTLock", false);
			entity.getPersistentData().m_128359_("PumpkinOST", "None");
			// The command runs as the entity at permission level 4, so @s targets that entity; the
			// guard skips it when there is no server.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.f_19853_.m_7654_(), entity), "/stopsound @s record the_pumpkin_challenge:battle_theme_start");
			// Storing -1 rather than 0 delays the next intro by one call: the counter goes -1,
			// then 0, and only an entry value of 1 triggers playsound.
			entity.getPersistentData().m_128347_("PumpkinMusic", -(1));
			entity.getPersistentData().m_128347_("PumpkinMusicWait", 0);
		}
		if ((entity.getPersistentData().m_128459_("PumpkinMusic")) == 1) {
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.f_19853_.m_7654_(), entity), "/playsound the_pumpkin_challenge:battle_theme_start record @s");
		}
		// Worked cycle: entering at 1 plays the intro, and entries 1 through 31 raise the counter
		// to 32, which marks Battle and wraps to 0.
		entity.getPersistentData().m_128347_("PumpkinMusic", (entity.getPersistentData().m_128459_("PumpkinMusic")) + 1);
		if ((entity.getPersistentData().m_128459_("PumpkinMusic")) == 32) {
			entity.getPersistentData().m_128359_("PumpkinOST", "Battle");
			entity.getPersistentData().m_128347_("PumpkinMusic", 0);
		}
		// The wait counter is only checked at the top of the next call, so with no challenger in
		// the 200-wide box it reaches 51 and the stop happens one call later; any challenger in
		// range resets it to 0.
		if (world.m_6443_(CopperChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			entity.getPersistentData().m_128347_("PumpkinMusicWait", (entity.getPersistentData().m_128459_("PumpkinMusicWait")) + 1);
		} else {
			entity.getPersistentData().m_128347_("PumpkinMusicWait", 0);
		}
	}
}
