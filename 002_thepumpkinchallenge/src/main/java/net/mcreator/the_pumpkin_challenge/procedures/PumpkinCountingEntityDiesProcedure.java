package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When a counted wave mob ("PumpkinCounting", set by the spawn procedures) dies, the nearest wave
 * or boss wave pumpkin gets "Hurt", which its tick drains from its health (max health /
 * MaxQuantity per point). A kill counts 1; a wave pumpkin whose tier uses the HP quota counts the
 * mob's max health instead, since its MaxQuantity is the damage needed. The wave pumpkin dies when
 * the quota is met, and the challenger then sees the wave cleared.
 */
@Mod.EventBusSubscriber
public class PumpkinCountingEntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The dying entity's own position is passed, so the wave search centres on where it
			// died.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * This is an entry without an event, for other procedures; it runs the same checks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Wave = null;
		double Amount = 0;
		// Only the server counts, and only mobs the spawn setup marked as counting.
		if (world.m_5776_() || !entity.getPersistentData().m_128471_("PumpkinCounting"))
			return;
		// A mob counts once, even if it were to die twice.
		entity.getPersistentData().m_128379_("PumpkinCounting", false);
		// The wave pumpkins stand at the challenger; the mobs are spread at most 40 blocks around
		// it and up to 80 below, so a 256-block box around the mob reaches its wave.
		Wave = world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 256, 256, 256),
				e -> e instanceof CopperWavePumpkinEntity || e instanceof IronWavePumpkinEntity || e instanceof GoldWavePumpkinEntity || e instanceof CopperBossWaveEntity
						|| e instanceof IronBossWaveEntity || e instanceof GoldBossWaveEntity)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null);
		// The flag is already cleared, so a mob that dies with no wave pumpkin in range is never
		// counted later.
		if (Wave == null)
			return;
		Amount = 1;
		// Boss wave pumpkins always take 1 per kill. The HP quota applies only to the three normal
		// wave pumpkins, each under its own tier config.
		if ((Wave instanceof CopperWavePumpkinEntity && PumpkinChallengeCopperConfigConfiguration.TIERHPQUOTA.get())
				|| (Wave instanceof IronWavePumpkinEntity && PumpkinChallengeIronConfigConfiguration.TIERHPQUOTA.get())
				|| (Wave instanceof GoldWavePumpkinEntity && PumpkinChallengeGoldConfigConfiguration.TIERHPQUOTA.get())) {
			// Max health is rounded up, so a mob with 22.5 max health adds 23. An entity that is
			// not living adds 1.
			Amount = Math.ceil(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : 1);
		}
		// "Hurt" is added to, not set, so several deaths before the pumpkin's next tick all
		// accumulate.
		Wave.getPersistentData().m_128347_("Hurt", Wave.getPersistentData().m_128459_("Hurt") + Amount);
	}
}
