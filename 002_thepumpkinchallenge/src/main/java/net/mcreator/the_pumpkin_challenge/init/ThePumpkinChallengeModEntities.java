/*
 * Declares every entity type of the mod in one deferred register and wires them into two mod-bus
 * lifecycle events. Each static field hands a configured EntityType.Builder to the private
 * register helper, which defers the build until the registry runs the supplier. During common
 * setup, init queues each mob class's static init hook onto the main thread. registerAttributes
 * later pairs each registered mob type with the attribute set from its createAttributes method.
 * The same 36 classes, in the same order, appear in the init queue and the attribute event; the
 * two projectile types appear in neither.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.entity.BuilderPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkFireFieldEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkMageProjectileProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkWitchEntity;
import net.mcreator.the_pumpkin_challenge.entity.ExecutionerEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.MasklingEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpbatProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinKnightEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinRiderEntity;
import net.mcreator.the_pumpkin_challenge.entity.RestingPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.ScarecrowEntity;
import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThePumpkinChallengeModEntities {
	/**
	 * All entries below share the "the_pumpkin_challenge" namespace, so each registry name here
	 * becomes that namespace plus the string passed to register; nothing is built until the
	 * deferred register fires its suppliers.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_pumpkin_challenge");
	/**
	 * Gateway types share one recipe: MONSTER category, tracking range 64, update interval 3
	 * ticks, a call to m_20719_, and m_20699_ with 1.25f and 0.1f; the exit gateways and the iron
	 * and gold gateways repeat these values exactly.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinGatewayEntity>> COPPER_PUMPKIN_GATEWAY = register("copper_pumpkin_gateway",
			EntityType.Builder.<CopperPumpkinGatewayEntity>m_20704_(CopperPumpkinGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	/**
	 * Builder, wave, resting, boss-wave and tier-challenger types use a larger tracking range of
	 * 128, call m_20719_, and pass 0.25f and 0.25f to m_20699_.
	 */
	public static final RegistryObject<EntityType<BuilderPumpkinEntity>> BUILDER_PUMPKIN = register("builder_pumpkin",
			EntityType.Builder.<BuilderPumpkinEntity>m_20704_(BuilderPumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(BuilderPumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Summoner types are the only ones with tracking range 72 and the smallest m_20699_ arguments,
	 * 0.15f and 0.1f; iron and gold summoners copy these.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinSummonerEntity>> COPPER_PUMPKIN_SUMMONER = register("copper_pumpkin_summoner",
			EntityType.Builder.<CopperPumpkinSummonerEntity>m_20704_(CopperPumpkinSummonerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinSummonerEntity::new).m_20719_().m_20699_(0.15f, 0.1f));
	/**
	 * Same settings as the builder pumpkin; iron and gold wave pumpkins below mirror this entry.
	 */
	public static final RegistryObject<EntityType<CopperWavePumpkinEntity>> COPPER_WAVE_PUMPKIN = register("copper_wave_pumpkin",
			EntityType.Builder.<CopperWavePumpkinEntity>m_20704_(CopperWavePumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperWavePumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<RestingPumpkinEntity>> RESTING_PUMPKIN = register("resting_pumpkin",
			EntityType.Builder.<RestingPumpkinEntity>m_20704_(RestingPumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(RestingPumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Boss-wave entries for copper, iron and gold are identical apart from the entity class and
	 * name.
	 */
	public static final RegistryObject<EntityType<CopperBossWaveEntity>> COPPER_BOSS_WAVE = register("copper_boss_wave",
			EntityType.Builder.<CopperBossWaveEntity>m_20704_(CopperBossWaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperBossWaveEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Boss-summon types drop back to tracking range 64 and pass 0.6f and 1.8f to m_20699_, still
	 * with m_20719_.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinBossSummonEntity>> COPPER_PUMPKIN_BOSS_SUMMON = register("copper_pumpkin_boss_summon",
			EntityType.Builder.<CopperPumpkinBossSummonEntity>m_20704_(CopperPumpkinBossSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinBossSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CopperPumpkinExitGatewayEntity>> COPPER_PUMPKIN_EXIT_GATEWAY = register("copper_pumpkin_exit_gateway",
			EntityType.Builder.<CopperPumpkinExitGatewayEntity>m_20704_(CopperPumpkinExitGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinExitGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	/**
	 * Iron gateway reuses the copper gateway settings; only the class and registry name change.
	 */
	public static final RegistryObject<EntityType<IronPumpkinGatewayEntity>> IRON_PUMPKIN_GATEWAY = register("iron_pumpkin_gateway",
			EntityType.Builder.<IronPumpkinGatewayEntity>m_20704_(IronPumpkinGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	public static final RegistryObject<EntityType<IronPumpkinExitGatewayEntity>> IRON_PUMPKIN_EXIT_GATEWAY = register("iron_pumpkin_exit_gateway",
			EntityType.Builder.<IronPumpkinExitGatewayEntity>m_20704_(IronPumpkinExitGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinExitGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	/**
	 * Same 72 range and 0.15f by 0.1f values as the copper summoner.
	 */
	public static final RegistryObject<EntityType<IronPumpkinSummonerEntity>> IRON_PUMPKIN_SUMMONER = register("iron_pumpkin_summoner",
			EntityType.Builder.<IronPumpkinSummonerEntity>m_20704_(IronPumpkinSummonerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinSummonerEntity::new).m_20719_().m_20699_(0.15f, 0.1f));
	public static final RegistryObject<EntityType<IronWavePumpkinEntity>> IRON_WAVE_PUMPKIN = register("iron_wave_pumpkin",
			EntityType.Builder.<IronWavePumpkinEntity>m_20704_(IronWavePumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronWavePumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<IronBossWaveEntity>> IRON_BOSS_WAVE = register("iron_boss_wave",
			EntityType.Builder.<IronBossWaveEntity>m_20704_(IronBossWaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronBossWaveEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Matches the copper boss summon, range 64 with 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<IronPumpkinBossSummonEntity>> IRON_PUMPKIN_BOSS_SUMMON = register("iron_pumpkin_boss_summon",
			EntityType.Builder.<IronPumpkinBossSummonEntity>m_20704_(IronPumpkinBossSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinBossSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Projectile entries differ from the mobs: MISC category instead of MONSTER, an update
	 * interval of 1 tick rather than 3, and no m_20719_ call; the builder calls chain on the same
	 * builder, so setting the client factory first changes nothing.
	 */
	public static final RegistryObject<EntityType<DarkMageProjectileProjectileEntity>> DARK_MAGE_PROJECTILE_PROJECTILE = register("dark_mage_projectile_projectile",
			EntityType.Builder.<DarkMageProjectileProjectileEntity>m_20704_(DarkMageProjectileProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(DarkMageProjectileProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * From here the mob types omit m_20719_, so only the float pair passed to m_20699_ varies
	 * between them; the reaper uses 0.6f and 2.2f.
	 */
	public static final RegistryObject<EntityType<PumpkinReaperEntity>> PUMPKIN_REAPER = register("pumpkin_reaper",
			EntityType.Builder.<PumpkinReaperEntity>m_20704_(PumpkinReaperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinReaperEntity::new).m_20699_(0.6f, 2.2f));
	/**
	 * Lost soul uses 0.75f and 1.5f with the common 128 tracking range.
	 */
	public static final RegistryObject<EntityType<LostSoulEntity>> LOST_SOUL = register("lost_soul",
			EntityType.Builder.<LostSoulEntity>m_20704_(LostSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LostSoulEntity::new).m_20699_(0.75f, 1.5f));
	public static final RegistryObject<EntityType<DarkWitchEntity>> DARK_WITCH = register("dark_witch",
			EntityType.Builder.<DarkWitchEntity>m_20704_(DarkWitchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(DarkWitchEntity::new).m_20699_(0.6f, 2f));
	/**
	 * Boss mob entries use the same builder settings as ordinary mobs; nothing in the registration
	 * marks them as bosses.
	 */
	public static final RegistryObject<EntityType<SoulChargerBossEntity>> SOUL_CHARGER_BOSS = register("soul_charger_boss",
			EntityType.Builder.<SoulChargerBossEntity>m_20704_(SoulChargerBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(SoulChargerBossEntity::new).m_20699_(0.6f, 2f));
	/**
	 * Uses the same 0.6f and 2.2f values as the non-boss reaper.
	 */
	public static final RegistryObject<EntityType<PumpkinReaperBossEntity>> PUMPKIN_REAPER_BOSS = register("pumpkin_reaper_boss",
			EntityType.Builder.<PumpkinReaperBossEntity>m_20704_(PumpkinReaperBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinReaperBossEntity::new).m_20699_(0.6f, 2.2f));
	/**
	 * Maskling passes 0.6f and 1.25f.
	 */
	public static final RegistryObject<EntityType<MasklingEntity>> MASKLING = register("maskling",
			EntityType.Builder.<MasklingEntity>m_20704_(MasklingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(MasklingEntity::new).m_20699_(0.6f, 1.25f));
	/**
	 * Rider has the widest first argument among the mobs, 1f, with 2.5f.
	 */
	public static final RegistryObject<EntityType<PumpkinRiderEntity>> PUMPKIN_RIDER = register("pumpkin_rider",
			EntityType.Builder.<PumpkinRiderEntity>m_20704_(PumpkinRiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinRiderEntity::new).m_20699_(1f, 2.5f));
	/**
	 * Knight shares the reaper's 0.6f and 2.2f pair.
	 */
	public static final RegistryObject<EntityType<PumpkinKnightEntity>> PUMPKIN_KNIGHT = register("pumpkin_knight",
			EntityType.Builder.<PumpkinKnightEntity>m_20704_(PumpkinKnightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinKnightEntity::new).m_20699_(0.6f, 2.2f));
	/**
	 * Gold gateway repeats the 1.25f by 0.1f gateway recipe with m_20719_.
	 */
	public static final RegistryObject<EntityType<GoldPumpkinGatewayEntity>> GOLD_PUMPKIN_GATEWAY = register("gold_pumpkin_gateway",
			EntityType.Builder.<GoldPumpkinGatewayEntity>m_20704_(GoldPumpkinGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoldPumpkinGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	public static final RegistryObject<EntityType<GoldPumpkinExitGatewayEntity>> GOLD_PUMPKIN_EXIT_GATEWAY = register("gold_pumpkin_exit_gateway",
			EntityType.Builder.<GoldPumpkinExitGatewayEntity>m_20704_(GoldPumpkinExitGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoldPumpkinExitGatewayEntity::new).m_20719_().m_20699_(1.25f, 0.1f));
	/**
	 * Third summoner, identical to the copper and iron ones apart from class and name.
	 */
	public static final RegistryObject<EntityType<GoldPumpkinSummonerEntity>> GOLD_PUMPKIN_SUMMONER = register("gold_pumpkin_summoner",
			EntityType.Builder.<GoldPumpkinSummonerEntity>m_20704_(GoldPumpkinSummonerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(GoldPumpkinSummonerEntity::new).m_20719_().m_20699_(0.15f, 0.1f));
	public static final RegistryObject<EntityType<GoldWavePumpkinEntity>> GOLD_WAVE_PUMPKIN = register("gold_wave_pumpkin",
			EntityType.Builder.<GoldWavePumpkinEntity>m_20704_(GoldWavePumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GoldWavePumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Gold boss wave keeps the 128 range and 0.25f pair of the other boss waves.
	 */
	public static final RegistryObject<EntityType<GoldBossWaveEntity>> GOLD_BOSS_WAVE = register("gold_boss_wave",
			EntityType.Builder.<GoldBossWaveEntity>m_20704_(GoldBossWaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GoldBossWaveEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<GoldPumpkinBossSummonEntity>> GOLD_PUMPKIN_BOSS_SUMMON = register("gold_pumpkin_boss_summon",
			EntityType.Builder.<GoldPumpkinBossSummonEntity>m_20704_(GoldPumpkinBossSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoldPumpkinBossSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Tier challenger uses the wave-style settings, including m_20719_.
	 */
	public static final RegistryObject<EntityType<TierChallengerEntity>> TIER_CHALLENGER = register("tier_challenger",
			EntityType.Builder.<TierChallengerEntity>m_20704_(TierChallengerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TierChallengerEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * Pumpbat is a mob with a shorter tracking range of 64 and 0.5f by 0.6f.
	 */
	public static final RegistryObject<EntityType<PumpbatEntity>> PUMPBAT = register("pumpbat",
			EntityType.Builder.<PumpbatEntity>m_20704_(PumpbatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PumpbatEntity::new).m_20699_(0.5f, 0.6f));
	/**
	 * Second projectile, built exactly like the dark mage projectile: MISC, interval 1, 0.5f by
	 * 0.5f.
	 */
	public static final RegistryObject<EntityType<PumpbatProjectileEntity>> PUMPBAT_PROJECTILE = register("pumpbat_projectile",
			EntityType.Builder.<PumpbatProjectileEntity>m_20704_(PumpbatProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(PumpbatProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Shreaker pairs range 64 with 0.8f and 2.2f.
	 */
	public static final RegistryObject<EntityType<TheShreakerEntity>> THE_SHREAKER = register("the_shreaker",
			EntityType.Builder.<TheShreakerEntity>m_20704_(TheShreakerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheShreakerEntity::new).m_20699_(0.8f, 2.2f));
	/**
	 * Registered as a MONSTER with m_20719_ and a flat 0.5f by 0.1f pair, so it also needs an
	 * attribute entry and an init call below.
	 */
	public static final RegistryObject<EntityType<DarkFireFieldEntity>> DARK_FIRE_FIELD = register("dark_fire_field",
			EntityType.Builder
					.<DarkFireFieldEntity>m_20704_(DarkFireFieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DarkFireFieldEntity::new).m_20719_().m_20699_(0.5f, 0.1f));
	/**
	 * Scarecrow uses 0.6f and 1.8f with range 64.
	 */
	public static final RegistryObject<EntityType<ScarecrowEntity>> SCARECROW = register("scarecrow",
			EntityType.Builder.<ScarecrowEntity>m_20704_(ScarecrowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScarecrowEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Executioner passes 0.9f and 2.5f.
	 */
	public static final RegistryObject<EntityType<ExecutionerEntity>> EXECUTIONER = register("executioner",
			EntityType.Builder.<ExecutionerEntity>m_20704_(ExecutionerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ExecutionerEntity::new).m_20699_(0.9f, 2.5f));
	/**
	 * Wild merchant is registered in the MONSTER category like the hostile mobs, with range 64.
	 */
	public static final RegistryObject<EntityType<WildMerchantEntity>> WILD_MERCHANT = register("wild_merchant",
			EntityType.Builder.<WildMerchantEntity>m_20704_(WildMerchantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WildMerchantEntity::new).m_20699_(0.6f, 2.2f));
	/**
	 * Last declared type; the init queue and the attribute event both end with the same class.
	 */
	public static final RegistryObject<EntityType<PumpkinHunterEntity>> PUMPKIN_HUNTER = register("pumpkin_hunter",
			EntityType.Builder.<PumpkinHunterEntity>m_20704_(PumpkinHunterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinHunterEntity::new).m_20699_(0.8f, 2.2f));

	/**
	 * The lambda captures the builder and the name, so m_20712_ runs only when the deferred
	 * register builds the entry; the registry key and the name handed to m_20712_ are always the
	 * same string, and DeferredRegister rejects a name registered twice.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the body on the main thread after the parallel setup phase, so each
		// class's static init hook runs there one after another, in field declaration order; the
		// two projectile classes have no call here.
		event.enqueueWork(() -> {
			CopperPumpkinGatewayEntity.init();
			BuilderPumpkinEntity.init();
			CopperPumpkinSummonerEntity.init();
			CopperWavePumpkinEntity.init();
			RestingPumpkinEntity.init();
			CopperBossWaveEntity.init();
			CopperPumpkinBossSummonEntity.init();
			CopperPumpkinExitGatewayEntity.init();
			IronPumpkinGatewayEntity.init();
			IronPumpkinExitGatewayEntity.init();
			IronPumpkinSummonerEntity.init();
			IronWavePumpkinEntity.init();
			IronBossWaveEntity.init();
			IronPumpkinBossSummonEntity.init();
			PumpkinReaperEntity.init();
			LostSoulEntity.init();
			DarkWitchEntity.init();
			SoulChargerBossEntity.init();
			PumpkinReaperBossEntity.init();
			MasklingEntity.init();
			PumpkinRiderEntity.init();
			PumpkinKnightEntity.init();
			GoldPumpkinGatewayEntity.init();
			GoldPumpkinExitGatewayEntity.init();
			GoldPumpkinSummonerEntity.init();
			GoldWavePumpkinEntity.init();
			GoldBossWaveEntity.init();
			GoldPumpkinBossSummonEntity.init();
			TierChallengerEntity.init();
			PumpbatEntity.init();
			TheShreakerEntity.init();
			DarkFireFieldEntity.init();
			ScarecrowEntity.init();
			ExecutionerEntity.init();
			WildMerchantEntity.init();
			PumpkinHunterEntity.init();
		});
	}

	/**
	 * Receives the attribute-creation event, which fires after entity types are registered, so the
	 * get calls below can resolve the RegistryObjects; each mob type gets the builder from its
	 * class's createAttributes, passed through m_22265_.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get here is only valid because the registry has already built
		// COPPER_PUMPKIN_GATEWAY; calling it during class loading would fail because the type does
		// not exist yet.
		event.put(COPPER_PUMPKIN_GATEWAY.get(), CopperPumpkinGatewayEntity.createAttributes().m_22265_());
		event.put(BUILDER_PUMPKIN.get(), BuilderPumpkinEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_SUMMONER.get(), CopperPumpkinSummonerEntity.createAttributes().m_22265_());
		event.put(COPPER_WAVE_PUMPKIN.get(), CopperWavePumpkinEntity.createAttributes().m_22265_());
		event.put(RESTING_PUMPKIN.get(), RestingPumpkinEntity.createAttributes().m_22265_());
		event.put(COPPER_BOSS_WAVE.get(), CopperBossWaveEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_BOSS_SUMMON.get(), CopperPumpkinBossSummonEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_EXIT_GATEWAY.get(), CopperPumpkinExitGatewayEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_GATEWAY.get(), IronPumpkinGatewayEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_EXIT_GATEWAY.get(), IronPumpkinExitGatewayEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_SUMMONER.get(), IronPumpkinSummonerEntity.createAttributes().m_22265_());
		event.put(IRON_WAVE_PUMPKIN.get(), IronWavePumpkinEntity.createAttributes().m_22265_());
		event.put(IRON_BOSS_WAVE.get(), IronBossWaveEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_BOSS_SUMMON.get(), IronPumpkinBossSummonEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_REAPER.get(), PumpkinReaperEntity.createAttributes().m_22265_());
		event.put(LOST_SOUL.get(), LostSoulEntity.createAttributes().m_22265_());
		event.put(DARK_WITCH.get(), DarkWitchEntity.createAttributes().m_22265_());
		event.put(SOUL_CHARGER_BOSS.get(), SoulChargerBossEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_REAPER_BOSS.get(), PumpkinReaperBossEntity.createAttributes().m_22265_());
		event.put(MASKLING.get(), MasklingEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_RIDER.get(), PumpkinRiderEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_KNIGHT.get(), PumpkinKnightEntity.createAttributes().m_22265_());
		event.put(GOLD_PUMPKIN_GATEWAY.get(), GoldPumpkinGatewayEntity.createAttributes().m_22265_());
		event.put(GOLD_PUMPKIN_EXIT_GATEWAY.get(), GoldPumpkinExitGatewayEntity.createAttributes().m_22265_());
		event.put(GOLD_PUMPKIN_SUMMONER.get(), GoldPumpkinSummonerEntity.createAttributes().m_22265_());
		event.put(GOLD_WAVE_PUMPKIN.get(), GoldWavePumpkinEntity.createAttributes().m_22265_());
		event.put(GOLD_BOSS_WAVE.get(), GoldBossWaveEntity.createAttributes().m_22265_());
		event.put(GOLD_PUMPKIN_BOSS_SUMMON.get(), GoldPumpkinBossSummonEntity.createAttributes().m_22265_());
		event.put(TIER_CHALLENGER.get(), TierChallengerEntity.createAttributes().m_22265_());
		event.put(PUMPBAT.get(), PumpbatEntity.createAttributes().m_22265_());
		event.put(THE_SHREAKER.get(), TheShreakerEntity.createAttributes().m_22265_());
		// Dark fire field needs an entry here too because it is registered as a mob type with
		// createAttributes, not as a projectile.
		event.put(DARK_FIRE_FIELD.get(), DarkFireFieldEntity.createAttributes().m_22265_());
		event.put(SCARECROW.get(), ScarecrowEntity.createAttributes().m_22265_());
		event.put(EXECUTIONER.get(), ExecutionerEntity.createAttributes().m_22265_());
		event.put(WILD_MERCHANT.get(), WildMerchantEntity.createAttributes().m_22265_());
		// Every non-projectile field above has exactly one line here, 36 in all, matching the 36
		// init calls; a new mob type needs a field, an init call and a line here together.
		event.put(PUMPKIN_HUNTER.get(), PumpkinHunterEntity.createAttributes().m_22265_());
	}
}
