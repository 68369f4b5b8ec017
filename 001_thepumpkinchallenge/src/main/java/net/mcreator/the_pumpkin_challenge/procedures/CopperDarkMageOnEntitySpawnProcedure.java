/*
 * Sets up a newly spawned copper dark mage. It first sets the mage's base max health from config
 * by running an attribute command as the mage. One tick later it sets State to "Idle", computes
 * AttackPower, heals the mage to its new maximum and scales the damage by world difficulty.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CopperDarkMageOnEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// The command runs server-side with permission level 4, using the mage as its
				// source, so @s resolves to the mage.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"attribute @s minecraft:generic.max_health base set " + ThePumpkinChallengeModVariables.ConfigCopperdarkwitchBaseHP);
			}
		}
		// Running one tick later lets the health reset below see the max health set by the
		// command, and lets the damage formula read whatever ExtraDamage holds by then.
		ThePumpkinChallengeMod.queueServerWork(1, () -> {
			entity.getPersistentData().m_128359_("State", "Idle");
			// For example, base damage 10 with ExtraDamage 0.5 gives 10 + 10 × 0.5 = 15; Easy
			// turns that into 10.5 and Hard into 22.5.
			entity.getPersistentData().m_128347_("AttackPower", ThePumpkinChallengeModVariables.ConfigCopperdarkwitchBasedamage + ThePumpkinChallengeModVariables.ConfigCopperdarkwitchBasedamage * entity.getPersistentData().m_128459_("ExtraDamage"));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
			// Only Easy and Hard change AttackPower; Normal and Peaceful leave the computed value
			// as it is.
			if (world.m_46791_() == Difficulty.EASY) {
				entity.getPersistentData().m_128347_("AttackPower", entity.getPersistentData().m_128459_("AttackPower") * 0.7);
			} else if (world.m_46791_() == Difficulty.HARD) {
				entity.getPersistentData().m_128347_("AttackPower", entity.getPersistentData().m_128459_("AttackPower") * 1.5);
			}
		});
	}
}
