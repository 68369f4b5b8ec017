package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs each tick of the tier challenger after its phases. With no living player left near it (a
 * 100-block reach around its column at height 128), the challenger and every entity but players
 * within 100 blocks of it are removed and its arena ("Arena" 1-5 of its "PumpkinTier") is freed.
 */
public class TierChallengerAbandonedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// This box is centred at height 128 whatever the challenger's y, so it spans y 28 to 228.
		// Only players with health above zero keep the challenge going.
		if (!world.m_6443_(Player.class, new AABB(new Vec3(x, 128, z), new Vec3(x, 128, z)).m_82400_(100), e -> e.m_21223_() > 0).isEmpty())
			return;
		// This sweep is centred on the challenger itself and spares only players. Items, mobs and
		// every other entity within 100 blocks are removed.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(100), e -> !(e instanceof Player)))
			entityiterator.m_146870_();
		entity.m_146870_();
		String Tier = entity.getPersistentData().m_128461_("PumpkinTier");
		int Arena = (int) entity.getPersistentData().m_128459_("Arena");
		ThePumpkinChallengeModVariables.MapVariables vars = ThePumpkinChallengeModVariables.MapVariables.get(world);
		// Arena numbers count from 1, the flags from 0; any other arena or tier frees nothing.
		if (Tier.equals("Copper")) {
			if (Arena == 1) vars.CopperArena0 = false; else if (Arena == 2) vars.CopperArena1 = false; else if (Arena == 3) vars.CopperArena2 = false;
			else if (Arena == 4) vars.CopperArena3 = false; else if (Arena == 5) vars.CopperArena4 = false; else return;
		} else if (Tier.equals("Iron")) {
			if (Arena == 1) vars.IronArena0 = false; else if (Arena == 2) vars.IronArena1 = false; else if (Arena == 3) vars.IronArena2 = false;
			else if (Arena == 4) vars.IronArena3 = false; else if (Arena == 5) vars.IronArena4 = false; else return;
		} else if (Tier.equals("Gold")) {
			if (Arena == 1) vars.GoldArena0 = false; else if (Arena == 2) vars.GoldArena1 = false; else if (Arena == 3) vars.GoldArena2 = false;
			else if (Arena == 4) vars.GoldArena3 = false; else if (Arena == 5) vars.GoldArena4 = false; else return;
		} else {
			return;
		}
		// The sync and the broadcast only happen after a flag was cleared. An unknown tier or
		// arena returns before them.
		vars.syncData(world);
		if (world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's " + Tier.toLowerCase() + " arena " + Arena + " is now free to use!"), false);
	}
}
