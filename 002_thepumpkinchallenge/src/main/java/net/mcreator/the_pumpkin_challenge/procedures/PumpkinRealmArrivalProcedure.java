/*
 * Reacts to a player's dimension change. It returns unless the player's level is
 * the_pumpkin_challenge:pumpkin_realm and the "PumpkinTP" flag is set. The flag is then cleared,
 * and the "PumpkinTier" string picks the Copper, Iron or Gold realm setup procedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * On arrival in the pumpkin realm, a player the gateway marked with "PumpkinTP" gets the realm
 * setup of the tier the gateway wrote in "PumpkinTier"; the mark is used once.
 */
@Mod.EventBusSubscriber
public class PumpkinRealmArrivalProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// The level comes from the event's entity, which is also passed along, so the check below
		// sees the dimension the player is in now.
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions are needed: a marked player arriving elsewhere keeps the mark, and an
		// unmarked arrival in the realm is ignored.
		if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm")) || !entity.getPersistentData().m_128471_("PumpkinTP"))
			return;
		// The flag is cleared before any setup runs, so a later arrival without a new mark does
		// nothing.
		entity.getPersistentData().m_128379_("PumpkinTP", false);
		// The match is exact and case-sensitive. Any other string still uses up the mark but runs
		// no setup.
		if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Copper")) {
			PumpkinRealmCopperSetupProcedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Iron")) {
			PumpkinRealmIronSetupProcedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
			PumpkinRealmGoldSetupProcedure.execute(world, entity);
		}
	}
}
