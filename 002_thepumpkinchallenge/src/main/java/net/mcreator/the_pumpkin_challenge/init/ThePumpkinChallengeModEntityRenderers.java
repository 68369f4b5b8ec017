/*
 * Connects each of the mod's entity types to the renderer the client uses to draw it. Forge calls
 * the single static handler once while the client loads, passing an event that collects pairs of
 * entity type and renderer factory. The factories are only stored here; the game invokes them
 * later to build renderer instances. Entity types are resolved through the mod's entity holder, so
 * this code depends on those types already being registered when the event fires, and each new
 * entity type needs its own line here to get a renderer.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.client.renderer.BuilderPumpkinRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperBossWaveRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperPumpkinBossSummonRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperPumpkinExitGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperPumpkinGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperPumpkinSummonerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.CopperWavePumpkinRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.DarkFireFieldRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.DarkWitchRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.ExecutionerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldBossWaveRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldPumpkinBossSummonRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldPumpkinExitGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldPumpkinGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldPumpkinSummonerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.GoldWavePumpkinRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronBossWaveRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronPumpkinBossSummonRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronPumpkinExitGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronPumpkinGatewayRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronPumpkinSummonerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.IronWavePumpkinRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.LostSoulRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.MasklingRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpbatRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpkinHunterRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpkinKnightRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpkinReaperBossRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpkinReaperRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.PumpkinRiderRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.RestingPumpkinRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.ScarecrowRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.SoulChargerBossRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.TheShreakerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.TierChallengerRenderer;
import net.mcreator.the_pumpkin_challenge.client.renderer.WildMerchantRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus carries loading-time events such as renderer registration. Dist.CLIENT keeps this
 * class from being subscribed on a dedicated server, where the client renderer classes it imports
 * are not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePumpkinChallengeModEntityRenderers {
	/**
	 * Found through the class-level subscriber annotation by its static modifier and single event
	 * parameter, so it must stay static to be called. The calls inside are independent of each
	 * other, so their order does not matter.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs a resolved entity type with a constructor reference. The reference fits
		// the provider the event expects: it takes the rendering context and returns a new
		// renderer, so no renderer is built until the game asks for one.
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_GATEWAY.get(), CopperPumpkinGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.BUILDER_PUMPKIN.get(), BuilderPumpkinRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_SUMMONER.get(), CopperPumpkinSummonerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_WAVE_PUMPKIN.get(), CopperWavePumpkinRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.RESTING_PUMPKIN.get(), RestingPumpkinRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_BOSS_WAVE.get(), CopperBossWaveRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_BOSS_SUMMON.get(), CopperPumpkinBossSummonRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_EXIT_GATEWAY.get(), CopperPumpkinExitGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_PUMPKIN_GATEWAY.get(), IronPumpkinGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_PUMPKIN_EXIT_GATEWAY.get(), IronPumpkinExitGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_PUMPKIN_SUMMONER.get(), IronPumpkinSummonerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_WAVE_PUMPKIN.get(), IronWavePumpkinRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_BOSS_WAVE.get(), IronBossWaveRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON.get(), IronPumpkinBossSummonRenderer::new);
		// Projectiles reuse the vanilla ThrownItemRenderer instead of a mod renderer. It draws the
		// item that the projectile entity supplies as a flat sprite turned toward the camera, so
		// this projectile's entity class has to provide an item to display.
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.DARK_MAGE_PROJECTILE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPKIN_REAPER.get(), PumpkinReaperRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.LOST_SOUL.get(), LostSoulRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.DARK_WITCH.get(), DarkWitchRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.SOUL_CHARGER_BOSS.get(), SoulChargerBossRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPKIN_REAPER_BOSS.get(), PumpkinReaperBossRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.MASKLING.get(), MasklingRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPKIN_RIDER.get(), PumpkinRiderRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPKIN_KNIGHT.get(), PumpkinKnightRenderer::new);
		// Copper, iron and gold each register the same six roles with their own renderer classes:
		// gateway, exit gateway, summoner, wave pumpkin, boss wave and boss summon. Adding another
		// tier in the same style means adding six matching lines.
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_GATEWAY.get(), GoldPumpkinGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_EXIT_GATEWAY.get(), GoldPumpkinExitGatewayRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_SUMMONER.get(), GoldPumpkinSummonerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_WAVE_PUMPKIN.get(), GoldWavePumpkinRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_BOSS_WAVE.get(), GoldBossWaveRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_BOSS_SUMMON.get(), GoldPumpkinBossSummonRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.TIER_CHALLENGER.get(), TierChallengerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPBAT.get(), PumpbatRenderer::new);
		// This second projectile uses the same vanilla item renderer as the earlier one. The two
		// share a renderer class, but each entity type gets its own instance from its own factory
		// call.
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPBAT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.THE_SHREAKER.get(), TheShreakerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.DARK_FIRE_FIELD.get(), DarkFireFieldRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.SCARECROW.get(), ScarecrowRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.EXECUTIONER.get(), ExecutionerRenderer::new);
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.WILD_MERCHANT.get(), WildMerchantRenderer::new);
		// Any entity type later added to the mod's entity list needs a line like this one, with a
		// renderer that matches that entity. Without it, the client has nothing registered to draw
		// that entity.
		event.registerEntityRenderer(ThePumpkinChallengeModEntities.PUMPKIN_HUNTER.get(), PumpkinHunterRenderer::new);
	}
}
