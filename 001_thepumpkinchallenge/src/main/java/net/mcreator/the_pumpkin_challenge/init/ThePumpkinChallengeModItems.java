/*
 * Declares the mod's items as static RegistryObject fields, each registered on REGISTRY with a
 * supplier that builds the item only when Forge runs item registration for this deferred register.
 * Most entries construct a dedicated item class with no arguments. Each spawn egg is a plain
 * ForgeSpawnEggItem tied to an entity entry from ThePumpkinChallengeModEntities. Other code reads
 * these items through get() on the fields, which only works once registration has run;
 * ThePumpkinChallengeModTabs does this when it fills its creative tab.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.item.BattleThemDiscItem;
import net.mcreator.the_pumpkin_challenge.item.BossThemeDiscItem;
import net.mcreator.the_pumpkin_challenge.item.ConcentratedEctoplasmItem;
import net.mcreator.the_pumpkin_challenge.item.CopperPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.CopperTreasureBagItem;
import net.mcreator.the_pumpkin_challenge.item.DarkMageProjectileItem;
import net.mcreator.the_pumpkin_challenge.item.DiamondPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.EctoplasmItem;
import net.mcreator.the_pumpkin_challenge.item.FakeProjectileItem;
import net.mcreator.the_pumpkin_challenge.item.GoldPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.IronPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.IronTreasureBagItem;
import net.mcreator.the_pumpkin_challenge.item.ProjectilePlacehlderItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinBladeItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinReaperScytheItem;
import net.mcreator.the_pumpkin_challenge.item.ShadowClothItem;
import net.mcreator.the_pumpkin_challenge.item.ShadowItem;
import net.mcreator.the_pumpkin_challenge.item.SoulTalismanItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModItems {
	/**
	 * Every entry below shares the the_pumpkin_challenge namespace, so an id such as
	 * pumpkin_medallion becomes the_pumpkin_challenge:pumpkin_medallion; Forge rejects the same id
	 * registered twice on one DeferredRegister.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_pumpkin_challenge");
	/**
	 * The lambda defers construction, so no item object exists until the registry event calls it;
	 * after that the RegistryObject resolves to that single instance.
	 */
	public static final RegistryObject<Item> PUMPKIN_MEDALLION = REGISTRY.register("pumpkin_medallion", () -> new PumpkinMedallionItem());
	public static final RegistryObject<Item> COPPER_PUMPKIN_MEDALLION = REGISTRY.register("copper_pumpkin_medallion", () -> new CopperPumpkinMedallionItem());
	public static final RegistryObject<Item> IRON_PUMPKIN_MEDALLION = REGISTRY.register("iron_pumpkin_medallion", () -> new IronPumpkinMedallionItem());
	public static final RegistryObject<Item> COPPER_TREASURE_BAG = REGISTRY.register("copper_treasure_bag", () -> new CopperTreasureBagItem());
	public static final RegistryObject<Item> IRON_TREASURE_BAG = REGISTRY.register("iron_treasure_bag", () -> new IronTreasureBagItem());
	public static final RegistryObject<Item> SHADOW_CLOTH = REGISTRY.register("shadow_cloth", () -> new ShadowClothItem());
	/**
	 * Chestplate and Leggings are nested classes of ShadowItem, and each is registered under its
	 * own id, so they are two separate items.
	 */
	public static final RegistryObject<Item> SHADOW_CHESTPLATE = REGISTRY.register("shadow_chestplate", () -> new ShadowItem.Chestplate());
	public static final RegistryObject<Item> SHADOW_LEGGINGS = REGISTRY.register("shadow_leggings", () -> new ShadowItem.Leggings());
	public static final RegistryObject<Item> ECTOPLASM = REGISTRY.register("ectoplasm", () -> new EctoplasmItem());
	public static final RegistryObject<Item> CONCENTRATED_ECTOPLASM = REGISTRY.register("concentrated_ectoplasm", () -> new ConcentratedEctoplasmItem());
	public static final RegistryObject<Item> SOUL_TALISMAN = REGISTRY.register("soul_talisman", () -> new SoulTalismanItem());
	public static final RegistryObject<Item> PUMPKIN_REAPER_SCYTHE = REGISTRY.register("pumpkin_reaper_scythe", () -> new PumpkinReaperScytheItem());
	public static final RegistryObject<Item> PUMPKIN_BLADE = REGISTRY.register("pumpkin_blade", () -> new PumpkinBladeItem());
	/**
	 * The entity's RegistryObject is passed itself rather than its get() result, so
	 * ForgeSpawnEggItem looks the entity type up later; the two ints are the egg's base and spot
	 * colors, and passing -1 for both gives an egg of one single color.
	 */
	public static final RegistryObject<Item> COPPER_PUMPKIN_GATEWAY_SPAWN_EGG = REGISTRY.register("copper_pumpkin_gateway_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_GATEWAY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IRON_PUMPKIN_GATEWAY_SPAWN_EGG = REGISTRY.register("iron_pumpkin_gateway_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_GATEWAY, -1, -1, new Item.Properties()));
	/**
	 * Most copper and iron pairs share the first color, and from here on each iron egg uses -1 as
	 * its second color, while the copper egg keeps a distinct one.
	 */
	public static final RegistryObject<Item> COPPER_PUMPKIN_SUMMONER_SPAWN_EGG = REGISTRY.register("copper_pumpkin_summoner_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_SUMMONER, -26368, -11391733, new Item.Properties()));
	public static final RegistryObject<Item> IRON_PUMPKIN_SUMMONER_SPAWN_EGG = REGISTRY.register("iron_pumpkin_summoner_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_SUMMONER, -26368, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_PUMPKIN_BOSS_SUMMON_SPAWN_EGG = REGISTRY.register("copper_pumpkin_boss_summon_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_BOSS_SUMMON, -26368, -11391733, new Item.Properties()));
	public static final RegistryObject<Item> IRON_PUMPKIN_BOSS_SUMMON_SPAWN_EGG = REGISTRY.register("iron_pumpkin_boss_summon_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON, -26368, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_PUMPKIN_EXIT_GATEWAY_SPAWN_EGG = REGISTRY.register("copper_pumpkin_exit_gateway_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_EXIT_GATEWAY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IRON_PUMPKIN_EXIT_GATEWAY_SPAWN_EGG = REGISTRY.register("iron_pumpkin_exit_gateway_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_EXIT_GATEWAY, -1, -1, new Item.Properties()));
	/**
	 * Item ids are written into saved item stacks, so changing an id string such as
	 * battle_them_disc stops stacks saved under the old id from loading as this item.
	 */
	public static final RegistryObject<Item> BATTLE_THEM_DISC = REGISTRY.register("battle_them_disc", () -> new BattleThemDiscItem());
	public static final RegistryObject<Item> BOSS_THEME_DISC = REGISTRY.register("boss_theme_disc", () -> new BossThemeDiscItem());
	public static final RegistryObject<Item> COPPER_PUMPKIN_REAPER_SPAWN_EGG = REGISTRY.register("copper_pumpkin_reaper_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_REAPER, -15656622, -6070504, new Item.Properties()));
	public static final RegistryObject<Item> IRON_PUMPKIN_REAPER_SPAWN_EGG = REGISTRY.register("iron_pumpkin_reaper_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_REAPER, -16118229, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_DARK_MAGE_SPAWN_EGG = REGISTRY.register("copper_dark_mage_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_DARK_MAGE, -16751053, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> IRON_DARK_MAGE_SPAWN_EGG = REGISTRY.register("iron_dark_mage_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_DARK_MAGE, -16751053, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_SOUL_SPAWN_EGG = REGISTRY.register("copper_soul_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_SOUL, -10649475, -6466534, new Item.Properties()));
	public static final RegistryObject<Item> IRON_SOUL_SPAWN_EGG = REGISTRY.register("iron_soul_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_SOUL, -10649475, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_SOUL_CHARGER_BOSS_SPAWN_EGG = REGISTRY.register("copper_soul_charger_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_SOUL_CHARGER_BOSS, -13948367, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> IRON_SOUL_CHARGER_BOSS_SPAWN_EGG = REGISTRY.register("iron_soul_charger_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_SOUL_CHARGER_BOSS, -13948367, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_PUMPKIN_REAPER_BOSS_SPAWN_EGG = REGISTRY.register("copper_pumpkin_reaper_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_REAPER_BOSS, -16777216, -6070504, new Item.Properties()));
	/**
	 * These two medallions and the three items after them are registered here, but
	 * ThePumpkinChallengeModTabs does not add them to its tab.
	 */
	public static final RegistryObject<Item> GOLD_PUMPKIN_MEDALLION = REGISTRY.register("gold_pumpkin_medallion", () -> new GoldPumpkinMedallionItem());
	public static final RegistryObject<Item> DIAMOND_PUMPKIN_MEDALLION = REGISTRY.register("diamond_pumpkin_medallion", () -> new DiamondPumpkinMedallionItem());
	public static final RegistryObject<Item> FAKE_PROJECTILE = REGISTRY.register("fake_projectile", () -> new FakeProjectileItem());
	public static final RegistryObject<Item> DARK_MAGE_PROJECTILE = REGISTRY.register("dark_mage_projectile", () -> new DarkMageProjectileItem());
	public static final RegistryObject<Item> PROJECTILE_PLACEHLDER = REGISTRY.register("projectile_placehlder", () -> new ProjectilePlacehlderItem());
	/**
	 * Declaration order here only fixes the order in which the suppliers are queued; tab order
	 * comes from the add calls in ThePumpkinChallengeModTabs, which list this egg right after its
	 * copper counterpart.
	 */
	public static final RegistryObject<Item> IRON_PUMPKIN_REAPER_BOSS_SPAWN_EGG = REGISTRY.register("iron_pumpkin_reaper_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_REAPER_BOSS, -16777216, -1, new Item.Properties()));
}
