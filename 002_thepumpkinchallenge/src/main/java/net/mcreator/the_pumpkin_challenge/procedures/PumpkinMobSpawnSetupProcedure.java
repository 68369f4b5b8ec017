package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Prepares a mob that a spawn procedure has just placed: its health and attack grow with the
 * difficulty ("Loot") of the nearest tier challenger, its state machine starts in "Idle" with the
 * computed "AttackPower", and a counted mob ("PumpkinCounting") drains the wave when it dies.
 */
public class PumpkinMobSpawnSetupProcedure {
	/**
	 * counting decides whether this mob's death adds to a wave. With no challenger nearby, baseHp
	 * and baseDamage are used unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double baseHp, double hpScale, double baseDamage, double damageScale,
			boolean counting) {
		if (entity == null)
			return;
		Entity Challenger = null;
		double Difficulty = 0;
		double Health = 0;
		double Damage = 0;
		// Same search as the summoners: the challenger floats above the arena, so the box is
		// centred at height 128 over this column.
		Challenger = world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, 128, z))).findFirst().orElse(null);
		// Without a challenger the mob keeps its base values.
		if (Challenger != null)
			Difficulty = Challenger.getPersistentData().m_128459_("Loot");
		// Each point of difficulty adds the scale's share of the base value. For example, base HP
		// 20 with scale 0.1 at difficulty 1.5 gives 20 + 20 * 0.1 * 1.5 = 23.
		Health = baseHp + baseHp * hpScale * Difficulty;
		Damage = baseDamage + baseDamage * damageScale * Difficulty;
		{
			Entity _ent = entity;
			// The attributes are set by server commands run as the mob itself. On a client-side
			// level, or without a server, they stay as they were, while "AttackPower" below still
			// holds the computed damage.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Health is a double, so the command reads, for example, "base set 23.0".
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.max_health base set " + Health));
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.attack_damage base set " + Damage));
			}
		}
		// The mob starts at its new full health.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(_entity.m_21233_());
		// These tags are written whatever happened above, so the state machine always starts in
		// "Idle".
		entity.getPersistentData().m_128359_("State", "Idle");
		entity.getPersistentData().m_128347_("AttackPower", Damage);
		entity.getPersistentData().m_128379_("PumpkinCounting", counting);
	}
}
