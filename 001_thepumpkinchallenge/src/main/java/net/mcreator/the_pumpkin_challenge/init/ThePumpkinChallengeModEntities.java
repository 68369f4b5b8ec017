/*
 * Declares and registers the mod's 34 entity types, 31 creature types in MobCategory.MONSTER and 3
 * projectile types in MobCategory.MISC, each held as a RegistryObject built from an
 * EntityType.Builder chain. Each static field passes its id and builder through register, which
 * defers the final builder call until the DeferredRegister fills the Forge entity-type registry.
 * Two mod-bus handlers then finish setup. During common setup, each creature class's static init
 * runs on the enqueued work queue. On attribute creation, each creature type is paired with the
 * attribute set from its class's createAttributes. Adding a creature therefore means a field here,
 * an init call and an event.put, while a projectile only needs the field.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.entity.BuilderPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperChallengerEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperDarkMageEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperSoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkMageEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkMageProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.FakeProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronChallengerEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronDarkMageEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronSoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronSoulEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.ProjectilePlacehlderEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinReaperEntity;
import net.mcreator.the_pumpkin_challenge.entity.RestingPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.entity.SoulEntity;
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
	 * This must stay above every field that calls register, because static initializers run in
	 * source order and an earlier field would see REGISTRY still null. Entries only become entity
	 * types once this DeferredRegister is attached to the mod event bus; until then, calling get()
	 * on any field below fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_pumpkin_challenge");
	/**
	 * Every creature entry follows one pattern: a MONSTER-category builder with velocity updates
	 * enabled, an update interval of 3, and a client factory that reuses the server constructor
	 * reference so the client can build the entity from its spawn packet. Entries differ only in
	 * tracking range, in the two floats given to m_20699_, and in whether m_20719_ is called; both
	 * gateways use range 64 and call it.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinGatewayEntity>> COPPER_PUMPKIN_GATEWAY = register("copper_pumpkin_gateway", EntityType.Builder.<CopperPumpkinGatewayEntity>m_20704_(CopperPumpkinGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperPumpkinGatewayEntity::new).m_20719_().m_20699_(0.75f, 0.1f));
	public static final RegistryObject<EntityType<IronPumpkinGatewayEntity>> IRON_PUMPKIN_GATEWAY = register("iron_pumpkin_gateway", EntityType.Builder.<IronPumpkinGatewayEntity>m_20704_(IronPumpkinGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronPumpkinGatewayEntity::new).m_20719_().m_20699_(0.75f, 0.1f));
	/**
	 * The summoner pair is the only one with tracking range 72. Each copper entry and its iron
	 * twin pass identical builder arguments throughout, so editing one without the other makes
	 * them diverge.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinSummonerEntity>> COPPER_PUMPKIN_SUMMONER = register("copper_pumpkin_summoner",
			EntityType.Builder.<CopperPumpkinSummonerEntity>m_20704_(CopperPumpkinSummonerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinSummonerEntity::new).m_20719_().m_20699_(0.15f, 0.1f));
	public static final RegistryObject<EntityType<IronPumpkinSummonerEntity>> IRON_PUMPKIN_SUMMONER = register("iron_pumpkin_summoner",
			EntityType.Builder.<IronPumpkinSummonerEntity>m_20704_(IronPumpkinSummonerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinSummonerEntity::new).m_20719_().m_20699_(0.15f, 0.1f));
	/**
	 * The boss-summon pair is the only m_20719_ entry given the floats 0.6f and 1.8f; the other
	 * m_20719_ entries use 0.75f/0.1f, 0.15f/0.1f or 0.25f/0.25f.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinBossSummonEntity>> COPPER_PUMPKIN_BOSS_SUMMON = register("copper_pumpkin_boss_summon",
			EntityType.Builder.<CopperPumpkinBossSummonEntity>m_20704_(CopperPumpkinBossSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinBossSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IronPumpkinBossSummonEntity>> IRON_PUMPKIN_BOSS_SUMMON = register("iron_pumpkin_boss_summon",
			EntityType.Builder.<IronPumpkinBossSummonEntity>m_20704_(IronPumpkinBossSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinBossSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Exit gateways repeat the gateway entries' arguments exactly: tracking range 64, m_20719_
	 * called, and the floats 0.75f and 0.1f.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinExitGatewayEntity>> COPPER_PUMPKIN_EXIT_GATEWAY = register("copper_pumpkin_exit_gateway",
			EntityType.Builder.<CopperPumpkinExitGatewayEntity>m_20704_(CopperPumpkinExitGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinExitGatewayEntity::new).m_20719_().m_20699_(0.75f, 0.1f));
	public static final RegistryObject<EntityType<IronPumpkinExitGatewayEntity>> IRON_PUMPKIN_EXIT_GATEWAY = register("iron_pumpkin_exit_gateway",
			EntityType.Builder.<IronPumpkinExitGatewayEntity>m_20704_(IronPumpkinExitGatewayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinExitGatewayEntity::new).m_20719_().m_20699_(0.75f, 0.1f));
	/**
	 * From here through the unprefixed reaper-boss entry, m_20719_ is never called. The reaper,
	 * soul and reaper-boss types use tracking range 128, while the dark-mage and soul-charger
	 * types use 64.
	 */
	public static final RegistryObject<EntityType<CopperPumpkinReaperEntity>> COPPER_PUMPKIN_REAPER = register("copper_pumpkin_reaper",
			EntityType.Builder.<CopperPumpkinReaperEntity>m_20704_(CopperPumpkinReaperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinReaperEntity::new).m_20699_(0.6f, 2.4f));
	public static final RegistryObject<EntityType<IronPumpkinReaperEntity>> IRON_PUMPKIN_REAPER = register("iron_pumpkin_reaper",
			EntityType.Builder.<IronPumpkinReaperEntity>m_20704_(IronPumpkinReaperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinReaperEntity::new).m_20699_(0.6f, 2.4f));
	/**
	 * Dark mages pass 0.6f and 2f with range 64. Their projectile is a separate MISC type,
	 * DarkMageProjectileEntity, declared further down.
	 */
	public static final RegistryObject<EntityType<CopperDarkMageEntity>> COPPER_DARK_MAGE = register("copper_dark_mage",
			EntityType.Builder.<CopperDarkMageEntity>m_20704_(CopperDarkMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperDarkMageEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<IronDarkMageEntity>> IRON_DARK_MAGE = register("iron_dark_mage",
			EntityType.Builder.<IronDarkMageEntity>m_20704_(IronDarkMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronDarkMageEntity::new).m_20699_(0.6f, 2f));
	/**
	 * Soul types use tracking range 128 like the reapers, and they are the only types passing 0.6f
	 * and 1.5f.
	 */
	public static final RegistryObject<EntityType<CopperSoulEntity>> COPPER_SOUL = register("copper_soul",
			EntityType.Builder.<CopperSoulEntity>m_20704_(CopperSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperSoulEntity::new).m_20699_(0.6f, 1.5f));
	public static final RegistryObject<EntityType<IronSoulEntity>> IRON_SOUL = register("iron_soul",
			EntityType.Builder.<IronSoulEntity>m_20704_(IronSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronSoulEntity::new).m_20699_(0.6f, 1.5f));
	/**
	 * Soul chargers are the only types passing 0.6f and 1.9f; like the dark mages, they use
	 * tracking range 64.
	 */
	public static final RegistryObject<EntityType<CopperSoulChargerBossEntity>> COPPER_SOUL_CHARGER_BOSS = register("copper_soul_charger_boss",
			EntityType.Builder.<CopperSoulChargerBossEntity>m_20704_(CopperSoulChargerBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CopperSoulChargerBossEntity::new).m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<IronSoulChargerBossEntity>> IRON_SOUL_CHARGER_BOSS = register("iron_soul_charger_boss",
			EntityType.Builder.<IronSoulChargerBossEntity>m_20704_(IronSoulChargerBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronSoulChargerBossEntity::new).m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<CopperPumpkinReaperBossEntity>> COPPER_PUMPKIN_REAPER_BOSS = register("copper_pumpkin_reaper_boss",
			EntityType.Builder.<CopperPumpkinReaperBossEntity>m_20704_(CopperPumpkinReaperBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperPumpkinReaperBossEntity::new).m_20699_(0.6f, 2.4f));
	/**
	 * The unprefixed PumpkinReaper, DarkMage, Soul, SoulCharger and PumpkinReaperBoss entries take
	 * the same arguments as their copper and iron counterparts. For example, every reaper and
	 * reaper-boss type passes 0.6f and 2.4f with range 128.
	 */
	public static final RegistryObject<EntityType<PumpkinReaperEntity>> PUMPKIN_REAPER = register("pumpkin_reaper",
			EntityType.Builder.<PumpkinReaperEntity>m_20704_(PumpkinReaperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinReaperEntity::new).m_20699_(0.6f, 2.4f));
	public static final RegistryObject<EntityType<DarkMageEntity>> DARK_MAGE = register("dark_mage", EntityType.Builder.<DarkMageEntity>m_20704_(DarkMageEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DarkMageEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<SoulEntity>> SOUL = register("soul", EntityType.Builder.<SoulEntity>m_20704_(SoulEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(SoulEntity::new).m_20699_(0.6f, 1.5f));
	public static final RegistryObject<EntityType<SoulChargerBossEntity>> SOUL_CHARGER_BOSS = register("soul_charger_boss",
			EntityType.Builder.<SoulChargerBossEntity>m_20704_(SoulChargerBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SoulChargerBossEntity::new).m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<PumpkinReaperBossEntity>> PUMPKIN_REAPER_BOSS = register("pumpkin_reaper_boss",
			EntityType.Builder.<PumpkinReaperBossEntity>m_20704_(PumpkinReaperBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PumpkinReaperBossEntity::new).m_20699_(0.6f, 2.4f));
	/**
	 * The challenger, builder, wave, resting and boss-wave types all use tracking range 128, call
	 * m_20719_ and pass 0.25f twice. Copper and iron challengers, wave pumpkins and boss waves
	 * come in pairs, while builder_pumpkin and resting_pumpkin have one entry each.
	 */
	public static final RegistryObject<EntityType<CopperChallengerEntity>> COPPER_CHALLENGER = register("copper_challenger",
			EntityType.Builder.<CopperChallengerEntity>m_20704_(CopperChallengerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperChallengerEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<BuilderPumpkinEntity>> BUILDER_PUMPKIN = register("builder_pumpkin", EntityType.Builder.<BuilderPumpkinEntity>m_20704_(BuilderPumpkinEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(BuilderPumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<CopperWavePumpkinEntity>> COPPER_WAVE_PUMPKIN = register("copper_wave_pumpkin",
			EntityType.Builder.<CopperWavePumpkinEntity>m_20704_(CopperWavePumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperWavePumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<RestingPumpkinEntity>> RESTING_PUMPKIN = register("resting_pumpkin",
			EntityType.Builder.<RestingPumpkinEntity>m_20704_(RestingPumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(RestingPumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<CopperBossWaveEntity>> COPPER_BOSS_WAVE = register("copper_boss_wave",
			EntityType.Builder.<CopperBossWaveEntity>m_20704_(CopperBossWaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CopperBossWaveEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<IronChallengerEntity>> IRON_CHALLENGER = register("iron_challenger", EntityType.Builder.<IronChallengerEntity>m_20704_(IronChallengerEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(IronChallengerEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<IronWavePumpkinEntity>> IRON_WAVE_PUMPKIN = register("iron_wave_pumpkin",
			EntityType.Builder.<IronWavePumpkinEntity>m_20704_(IronWavePumpkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronWavePumpkinEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<IronBossWaveEntity>> IRON_BOSS_WAVE = register("iron_boss_wave", EntityType.Builder.<IronBossWaveEntity>m_20704_(IronBossWaveEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(IronBossWaveEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
	/**
	 * The three projectile types differ from the creatures: they use MobCategory.MISC, an update
	 * interval of 1 instead of 3, and 0.5f for both floats. They also appear in neither init nor
	 * registerAttributes. Their ids carry a "projectile_" prefix, so the placeholder type becomes
	 * the_pumpkin_challenge:projectile_projectile_placehlder.
	 */
	public static final RegistryObject<EntityType<FakeProjectileEntity>> FAKE_PROJECTILE = register("projectile_fake_projectile",
			EntityType.Builder.<FakeProjectileEntity>m_20704_(FakeProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(FakeProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DarkMageProjectileEntity>> DARK_MAGE_PROJECTILE = register("projectile_dark_mage_projectile",
			EntityType.Builder.<DarkMageProjectileEntity>m_20704_(DarkMageProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(DarkMageProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectilePlacehlderEntity>> PROJECTILE_PLACEHLDER = register("projectile_projectile_placehlder",
			EntityType.Builder.<ProjectilePlacehlderEntity>m_20704_(ProjectilePlacehlderEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectilePlacehlderEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry is declared after the projectiles, and it is also handled last in both init and
	 * registerAttributes. A field's position only changes the order in which entries are added to
	 * the DeferredRegister, not which types exist.
	 */
	public static final RegistryObject<EntityType<IronPumpkinReaperBossEntity>> IRON_PUMPKIN_REAPER_BOSS = register("iron_pumpkin_reaper_boss",
			EntityType.Builder.<IronPumpkinReaperBossEntity>m_20704_(IronPumpkinReaperBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(IronPumpkinReaperBossEntity::new).m_20699_(0.6f, 2.4f));

	/**
	 * Wraps a not-yet-finished builder in a registry supplier and returns the RegistryObject
	 * handle that each field stores. The id is used twice, as the registry key under
	 * the_pumpkin_challenge and as the argument to m_20712_, so the two always agree; for example,
	 * "iron_soul" becomes the entry the_pumpkin_challenge:iron_soul.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder and calls m_20712_ only when the registry invokes the
		// supplier. The builder is therefore finished at registry time, not while this class is
		// being statically initialized.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup comes after registry population, so get() on the fields above is valid inside
	 * this handler and in the init methods it triggers.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup phase. The
		// init calls therefore run one after another in the written order, not concurrently with
		// other mods' setup code. What each init does is defined in its own class.
		event.enqueueWork(() -> {
			// Calls follow the field declaration order with the three projectiles skipped, which
			// makes a missing init easy to spot by comparing the two lists.
			CopperPumpkinGatewayEntity.init();
			IronPumpkinGatewayEntity.init();
			CopperPumpkinSummonerEntity.init();
			IronPumpkinSummonerEntity.init();
			CopperPumpkinBossSummonEntity.init();
			IronPumpkinBossSummonEntity.init();
			CopperPumpkinExitGatewayEntity.init();
			IronPumpkinExitGatewayEntity.init();
			CopperPumpkinReaperEntity.init();
			IronPumpkinReaperEntity.init();
			CopperDarkMageEntity.init();
			IronDarkMageEntity.init();
			CopperSoulEntity.init();
			IronSoulEntity.init();
			CopperSoulChargerBossEntity.init();
			IronSoulChargerBossEntity.init();
			CopperPumpkinReaperBossEntity.init();
			PumpkinReaperEntity.init();
			DarkMageEntity.init();
			SoulEntity.init();
			SoulChargerBossEntity.init();
			PumpkinReaperBossEntity.init();
			CopperChallengerEntity.init();
			BuilderPumpkinEntity.init();
			CopperWavePumpkinEntity.init();
			RestingPumpkinEntity.init();
			CopperBossWaveEntity.init();
			IronChallengerEntity.init();
			IronWavePumpkinEntity.init();
			IronBossWaveEntity.init();
			IronPumpkinReaperBossEntity.init();
		});
	}

	/**
	 * EntityAttributeCreationEvent is posted after the entity types are registered, which is why
	 * calling get() on each RegistryObject is valid here. Each put maps a type to the attribute
	 * set produced by its class's createAttributes().m_22265_(). Every one of the 31 MONSTER types
	 * gets an attribute set; the three MISC projectiles get none.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Attribute sets are keyed by entity type, so each put must pair a field with its own
		// class. Putting IronPumpkinGatewayEntity's attributes under COPPER_PUMPKIN_GATEWAY, for
		// example, would give the copper gateway the iron values.
		event.put(COPPER_PUMPKIN_GATEWAY.get(), CopperPumpkinGatewayEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_GATEWAY.get(), IronPumpkinGatewayEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_SUMMONER.get(), CopperPumpkinSummonerEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_SUMMONER.get(), IronPumpkinSummonerEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_BOSS_SUMMON.get(), CopperPumpkinBossSummonEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_BOSS_SUMMON.get(), IronPumpkinBossSummonEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_EXIT_GATEWAY.get(), CopperPumpkinExitGatewayEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_EXIT_GATEWAY.get(), IronPumpkinExitGatewayEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_REAPER.get(), CopperPumpkinReaperEntity.createAttributes().m_22265_());
		event.put(IRON_PUMPKIN_REAPER.get(), IronPumpkinReaperEntity.createAttributes().m_22265_());
		event.put(COPPER_DARK_MAGE.get(), CopperDarkMageEntity.createAttributes().m_22265_());
		event.put(IRON_DARK_MAGE.get(), IronDarkMageEntity.createAttributes().m_22265_());
		event.put(COPPER_SOUL.get(), CopperSoulEntity.createAttributes().m_22265_());
		event.put(IRON_SOUL.get(), IronSoulEntity.createAttributes().m_22265_());
		event.put(COPPER_SOUL_CHARGER_BOSS.get(), CopperSoulChargerBossEntity.createAttributes().m_22265_());
		event.put(IRON_SOUL_CHARGER_BOSS.get(), IronSoulChargerBossEntity.createAttributes().m_22265_());
		event.put(COPPER_PUMPKIN_REAPER_BOSS.get(), CopperPumpkinReaperBossEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_REAPER.get(), PumpkinReaperEntity.createAttributes().m_22265_());
		event.put(DARK_MAGE.get(), DarkMageEntity.createAttributes().m_22265_());
		event.put(SOUL.get(), SoulEntity.createAttributes().m_22265_());
		event.put(SOUL_CHARGER_BOSS.get(), SoulChargerBossEntity.createAttributes().m_22265_());
		event.put(PUMPKIN_REAPER_BOSS.get(), PumpkinReaperBossEntity.createAttributes().m_22265_());
		event.put(COPPER_CHALLENGER.get(), CopperChallengerEntity.createAttributes().m_22265_());
		event.put(BUILDER_PUMPKIN.get(), BuilderPumpkinEntity.createAttributes().m_22265_());
		event.put(COPPER_WAVE_PUMPKIN.get(), CopperWavePumpkinEntity.createAttributes().m_22265_());
		event.put(RESTING_PUMPKIN.get(), RestingPumpkinEntity.createAttributes().m_22265_());
		event.put(COPPER_BOSS_WAVE.get(), CopperBossWaveEntity.createAttributes().m_22265_());
		event.put(IRON_CHALLENGER.get(), IronChallengerEntity.createAttributes().m_22265_());
		event.put(IRON_WAVE_PUMPKIN.get(), IronWavePumpkinEntity.createAttributes().m_22265_());
		event.put(IRON_BOSS_WAVE.get(), IronBossWaveEntity.createAttributes().m_22265_());
		// The 31 puts match the 31 init calls one for one in the same type order, so a creature
		// added to one list belongs in the other as well.
		event.put(IRON_PUMPKIN_REAPER_BOSS.get(), IronPumpkinReaperBossEntity.createAttributes().m_22265_());
	}
}
