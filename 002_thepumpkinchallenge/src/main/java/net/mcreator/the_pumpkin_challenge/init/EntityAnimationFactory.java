/*
 * On every living-entity tick, hands a pending animation name to the animationprocedure field of
 * any entity of fourteen types. Forge calls onEntityTick through the registration that
 * @Mod.EventBusSubscriber sets up. Each block casts the entity and reads getSyncedAnimation. When
 * that value is anything other than "undefined", the block resets the synced value to "undefined"
 * and copies the read value into animationprocedure. This class keeps no state between ticks, and
 * all of it lives on the entities.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.entity.DarkWitchEntity;
import net.mcreator.the_pumpkin_challenge.entity.ExecutionerEntity;
import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.MasklingEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinKnightEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinRiderEntity;
import net.mcreator.the_pumpkin_challenge.entity.ScarecrowEntity;
import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus or side given, the class subscribes to the default Forge event bus on both physical
 * sides, which is where LivingTickEvent is posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs for each ticking living entity. The type checks are separate if statements, so every
	 * check is tested for each entity rather than stopping at the first match.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof PumpkinReaperEntity) {
				PumpkinReaperEntity entity = (PumpkinReaperEntity) event.getEntity();
				// The local copy keeps the requested name after the next line overwrites the
				// synced value.
				String animation = entity.getSyncedAnimation();
				// "undefined" is the idle marker: when it is read, nothing changes and
				// animationprocedure keeps whatever it held.
				if (!animation.equals("undefined")) {
					// Clearing first means each request is consumed once. For example, "attack"
					// read on one tick sets animationprocedure to "attack", and a later tick that
					// reads "undefined" leaves it at "attack".
					entity.setAnimation("undefined");
					// animationprocedure is written directly from another package, so the field
					// must stay public.
					entity.animationprocedure = animation;
				}
			}
			// LostSoulEntity and each type below repeat the same read, clear and copy step, so a
			// new animated entity needs its own block here to have its requests consumed.
			if (event.getEntity() instanceof LostSoulEntity) {
				LostSoulEntity entity = (LostSoulEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof DarkWitchEntity) {
				DarkWitchEntity entity = (DarkWitchEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			// The boss types go through exactly the same step as ordinary mobs, with nothing
			// extra.
			if (event.getEntity() instanceof SoulChargerBossEntity) {
				SoulChargerBossEntity entity = (SoulChargerBossEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PumpkinReaperBossEntity) {
				PumpkinReaperBossEntity entity = (PumpkinReaperBossEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MasklingEntity) {
				MasklingEntity entity = (MasklingEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PumpkinRiderEntity) {
				PumpkinRiderEntity entity = (PumpkinRiderEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PumpkinKnightEntity) {
				PumpkinKnightEntity entity = (PumpkinKnightEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PumpbatEntity) {
				PumpbatEntity entity = (PumpbatEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TheShreakerEntity) {
				TheShreakerEntity entity = (TheShreakerEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ScarecrowEntity) {
				ScarecrowEntity entity = (ScarecrowEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ExecutionerEntity) {
				ExecutionerEntity entity = (ExecutionerEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof WildMerchantEntity) {
				WildMerchantEntity entity = (WildMerchantEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
			// PumpkinHunterEntity is the last of the fourteen checks, and the order of the blocks
			// matters only if one entity could match several types.
			if (event.getEntity() instanceof PumpkinHunterEntity) {
				PumpkinHunterEntity entity = (PumpkinHunterEntity) event.getEntity();
				String animation = entity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = animation;
				}
			}
		}
	}
}
