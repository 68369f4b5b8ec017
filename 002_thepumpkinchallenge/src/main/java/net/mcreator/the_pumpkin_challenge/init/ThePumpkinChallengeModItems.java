/*
 * Declares the mod's items in one deferred item register under the the_pumpkin_challenge
 * namespace. Each public field holds a RegistryObject whose supplier builds the item only when the
 * item registry event fires, so the fields work as handles from anywhere, but their get() only
 * succeeds after that event. Block items go through the private block helper, and spawn eggs point
 * at entity handles from ThePumpkinChallengeModEntities. On the client, clientLoad then attaches a
 * model property to the hunter crossbow, taking its value from
 * HunterCrossbowPropertyReturnProcedure.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.item.BattleThemDiscItem;
import net.mcreator.the_pumpkin_challenge.item.BossThemeDiscItem;
import net.mcreator.the_pumpkin_challenge.item.ConcentratedEctoplasmItem;
import net.mcreator.the_pumpkin_challenge.item.CopperPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.CopperTreasureBagItem;
import net.mcreator.the_pumpkin_challenge.item.CornItem;
import net.mcreator.the_pumpkin_challenge.item.CornKernelItem;
import net.mcreator.the_pumpkin_challenge.item.DiamondPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.EctoplasmItem;
import net.mcreator.the_pumpkin_challenge.item.ExecutionerAxeItem;
import net.mcreator.the_pumpkin_challenge.item.GoldPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.GoldTreasureBagItem;
import net.mcreator.the_pumpkin_challenge.item.HunterCrossbowItem;
import net.mcreator.the_pumpkin_challenge.item.IronPumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.IronTreasureBagItem;
import net.mcreator.the_pumpkin_challenge.item.MasklingKnifeItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinBladeItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinExecutionerItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinHunterHatItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinMedallionItem;
import net.mcreator.the_pumpkin_challenge.item.PumpkinReaperScytheItem;
import net.mcreator.the_pumpkin_challenge.item.QualityShadowClothItem;
import net.mcreator.the_pumpkin_challenge.item.RottenCornItem;
import net.mcreator.the_pumpkin_challenge.item.RottenCornKernelsItem;
import net.mcreator.the_pumpkin_challenge.item.ShadowClothItem;
import net.mcreator.the_pumpkin_challenge.item.ShadowItem;
import net.mcreator.the_pumpkin_challenge.item.SoulTalismanItem;
import net.mcreator.the_pumpkin_challenge.procedures.HunterCrossbowPropertyReturnProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribed to the mod event bus on the physical client only, so clientLoad never runs on a
 * dedicated server. The static item fields still initialise on both sides whenever the class is
 * first referenced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ThePumpkinChallengeModItems {

    // Every entry below is keyed under this namespace, so "pumpkin_medallion" becomes
    // the_pumpkin_challenge:pumpkin_medallion. Registering the same name twice in this register
    // throws. None of the suppliers run until the register has been attached to the mod event bus.
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_pumpkin_challenge");

    // The item is created inside a lambda so that the instance is built during the registry event
    // and not at class load. The field is only a lookup handle, and code must call get() on it.
    public static final RegistryObject<Item> PUMPKIN_MEDALLION = REGISTRY.register("pumpkin_medallion", () -> new PumpkinMedallionItem());

    public static final RegistryObject<Item> COPPER_PUMPKIN_MEDALLION = REGISTRY.register("copper_pumpkin_medallion", () -> new CopperPumpkinMedallionItem());

    public static final RegistryObject<Item> IRON_PUMPKIN_MEDALLION = REGISTRY.register("iron_pumpkin_medallion", () -> new IronPumpkinMedallionItem());

    public static final RegistryObject<Item> GOLD_PUMPKIN_MEDALLION = REGISTRY.register("gold_pumpkin_medallion", () -> new GoldPumpkinMedallionItem());

    public static final RegistryObject<Item> DIAMOND_PUMPKIN_MEDALLION = REGISTRY.register("diamond_pumpkin_medallion", () -> new DiamondPumpkinMedallionItem());

    // Spawn eggs take the entity's RegistryObject as a supplier, so the entity type need not exist
    // yet when this item is built. The two ints are the egg's base and spot colours as packed
    // ints, and -1 has every bit set.
    public static final RegistryObject<Item> COPPER_PUMPKIN_GATEWAY_SPAWN_EGG = REGISTRY.register("copper_pumpkin_gateway_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_GATEWAY, -1, -1, new Item.Properties()));

    // The summoner egg and the boss summon egg below use the identical colour pair, so they look
    // the same in an inventory.
    public static final RegistryObject<Item> COPPER_PUMPKIN_SUMMONER_SPAWN_EGG = REGISTRY.register("copper_pumpkin_summoner_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_SUMMONER, -26368, -11391733, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_PUMPKIN_BOSS_SUMMON_SPAWN_EGG = REGISTRY.register("copper_pumpkin_boss_summon_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.COPPER_PUMPKIN_BOSS_SUMMON, -26368, -11391733, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_TREASURE_BAG = REGISTRY.register("copper_treasure_bag", () -> new CopperTreasureBagItem());

    public static final RegistryObject<Item> SHADOW_CLOTH = REGISTRY.register("shadow_cloth", () -> new ShadowClothItem());

    public static final RegistryObject<Item> ECTOPLASM = REGISTRY.register("ectoplasm", () -> new EctoplasmItem());

    public static final RegistryObject<Item> PUMPKIN_REAPER_SCYTHE = REGISTRY.register("pumpkin_reaper_scythe", () -> new PumpkinReaperScytheItem());

    public static final RegistryObject<Item> BATTLE_THEM_DISC = REGISTRY.register("battle_them_disc", () -> new BattleThemDiscItem());

    public static final RegistryObject<Item> BOSS_THEME_DISC = REGISTRY.register("boss_theme_disc", () -> new BossThemeDiscItem());

    // Armour pieces are nested classes of one item class, one per slot. Only the chestplate and
    // the leggings are registered for this set.
    public static final RegistryObject<Item> SHADOW_CHESTPLATE = REGISTRY.register("shadow_chestplate", () -> new ShadowItem.Chestplate());

    public static final RegistryObject<Item> SHADOW_LEGGINGS = REGISTRY.register("shadow_leggings", () -> new ShadowItem.Leggings());

    public static final RegistryObject<Item> CONCENTRATED_ECTOPLASM = REGISTRY.register("concentrated_ectoplasm", () -> new ConcentratedEctoplasmItem());

    public static final RegistryObject<Item> PUMPKIN_BLADE = REGISTRY.register("pumpkin_blade", () -> new PumpkinBladeItem());

    public static final RegistryObject<Item> IRON_PUMPKIN_GATEWAY_SPAWN_EGG = REGISTRY.register("iron_pumpkin_gateway_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_GATEWAY, -1, -1, new Item.Properties()));

    public static final RegistryObject<Item> IRON_PUMPKIN_SUMMONER_SPAWN_EGG = REGISTRY.register("iron_pumpkin_summoner_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_SUMMONER, -26368, -1, new Item.Properties()));

    public static final RegistryObject<Item> IRON_PUMPKIN_BOSS_SUMMON_SPAWN_EGG = REGISTRY.register("iron_pumpkin_boss_summon_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON, -26368, -1, new Item.Properties()));

    public static final RegistryObject<Item> IRON_TREASURE_BAG = REGISTRY.register("iron_treasure_bag", () -> new IronTreasureBagItem());

    // Unlike the gateway eggs, the remaining eggs each get their own colour pair. Changing one of
    // these ints only recolours the egg and does not affect the entity.
    public static final RegistryObject<Item> PUMPKIN_REAPER_SPAWN_EGG = REGISTRY.register("pumpkin_reaper_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPKIN_REAPER, -13421749, -26368, new Item.Properties()));

    public static final RegistryObject<Item> LOST_SOUL_SPAWN_EGG = REGISTRY.register("lost_soul_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.LOST_SOUL, -6435910, -9726050, new Item.Properties()));

    public static final RegistryObject<Item> DARK_WITCH_SPAWN_EGG = REGISTRY.register("dark_witch_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.DARK_WITCH, -12830127, -15642329, new Item.Properties()));

    public static final RegistryObject<Item> SOUL_CHARGER_BOSS_SPAWN_EGG = REGISTRY.register("soul_charger_boss_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.SOUL_CHARGER_BOSS, -10916236, -5652799, new Item.Properties()));

    public static final RegistryObject<Item> PUMPKIN_REAPER_BOSS_SPAWN_EGG = REGISTRY.register("pumpkin_reaper_boss_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPKIN_REAPER_BOSS, -11246987, -13312, new Item.Properties()));

    public static final RegistryObject<Item> MASKLING_SPAWN_EGG = REGISTRY.register("maskling_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.MASKLING, -14145236, -9005203, new Item.Properties()));

    public static final RegistryObject<Item> SOUL_TALISMAN = REGISTRY.register("soul_talisman", () -> new SoulTalismanItem());

    public static final RegistryObject<Item> PUMPKIN_RIDER_SPAWN_EGG = REGISTRY.register("pumpkin_rider_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPKIN_RIDER, -13418183, -13261, new Item.Properties()));

    public static final RegistryObject<Item> PUMPKIN_KNIGHT_SPAWN_EGG = REGISTRY.register("pumpkin_knight_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPKIN_KNIGHT, -13088690, -538791, new Item.Properties()));

    public static final RegistryObject<Item> MASKLING_KNIFE = REGISTRY.register("maskling_knife", () -> new MasklingKnifeItem());

    // As with the copper and iron gateway eggs, both colours are -1, so all three gateway eggs
    // share one colouring.
    public static final RegistryObject<Item> GOLD_PUMPKIN_GATEWAY_SPAWN_EGG = REGISTRY.register("gold_pumpkin_gateway_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_GATEWAY, -1, -1, new Item.Properties()));

    public static final RegistryObject<Item> GOLD_TREASURE_BAG = REGISTRY.register("gold_treasure_bag", () -> new GoldTreasureBagItem());

    public static final RegistryObject<Item> GOLD_PUMPKIN_SUMMONER_SPAWN_EGG = REGISTRY.register("gold_pumpkin_summoner_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_SUMMONER, -26368, -1, new Item.Properties()));

    // The iron tier uses one colour pair for its summoner egg and its boss summon egg. Here the
    // gold boss summon egg's spot colour differs from the gold summoner's.
    public static final RegistryObject<Item> GOLD_PUMPKIN_BOSS_SUMMON_SPAWN_EGG = REGISTRY.register("gold_pumpkin_boss_summon_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.GOLD_PUMPKIN_BOSS_SUMMON, -26368, -52, new Item.Properties()));

    public static final RegistryObject<Item> PUMPBAT_SPAWN_EGG = REGISTRY.register("pumpbat_spawn_egg", () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPBAT, -26368, -14498165, new Item.Properties()));

    public static final RegistryObject<Item> THE_SHREAKER_SPAWN_EGG = REGISTRY.register("the_shreaker_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.THE_SHREAKER, -13418439, -1250077, new Item.Properties()));

    // Block items go through block(), which names each item from its block's registry id. Renaming
    // a block in ThePumpkinChallengeModBlocks therefore renames its item too.
    public static final RegistryObject<Item> CORN_STALK = block(ThePumpkinChallengeModBlocks.CORN_STALK);
    public static final RegistryObject<Item> CORN_SAC = block(ThePumpkinChallengeModBlocks.CORN_SAC);

    public static final RegistryObject<Item> ROTTEN_CORN_STALK = block(ThePumpkinChallengeModBlocks.ROTTEN_CORN_STALK);

    // Corn and rotten corn come in three forms: the stalk block items above, plus whole-cob and
    // kernel items here.
    public static final RegistryObject<Item> CORN = REGISTRY.register("corn", () -> new CornItem());

    public static final RegistryObject<Item> ROTTEN_CORN = REGISTRY.register("rotten_corn", () -> new RottenCornItem());

    public static final RegistryObject<Item> CORN_KERNEL = REGISTRY.register("corn_kernel", () -> new CornKernelItem());

    public static final RegistryObject<Item> ROTTEN_CORN_KERNELS = REGISTRY.register("rotten_corn_kernels", () -> new RottenCornKernelsItem());

    public static final RegistryObject<Item> SCARECROW_SPAWN_EGG = REGISTRY.register("scarecrow_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.SCARECROW, -3342337, -12721, new Item.Properties()));

    public static final RegistryObject<Item> EXECUTIONER_SPAWN_EGG = REGISTRY.register("executioner_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.EXECUTIONER, -16777165, -3355444, new Item.Properties()));

    public static final RegistryObject<Item> EXECUTIONER_AXE = REGISTRY.register("executioner_axe", () -> new ExecutionerAxeItem());

    public static final RegistryObject<Item> WILD_MERCHANT_SPAWN_EGG = REGISTRY.register("wild_merchant_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.WILD_MERCHANT, -3407872, -10079488, new Item.Properties()));

    public static final RegistryObject<Item> QUALITY_SHADOW_CLOTH = REGISTRY.register("quality_shadow_cloth", () -> new QualityShadowClothItem());

    // The executioner set is registered for all four slots, each slot as its own nested class.
    public static final RegistryObject<Item> PUMPKIN_EXECUTIONER_HELMET = REGISTRY.register("pumpkin_executioner_helmet", () -> new PumpkinExecutionerItem.Helmet());
    public static final RegistryObject<Item> PUMPKIN_EXECUTIONER_CHESTPLATE = REGISTRY.register("pumpkin_executioner_chestplate", () -> new PumpkinExecutionerItem.Chestplate());
    public static final RegistryObject<Item> PUMPKIN_EXECUTIONER_LEGGINGS = REGISTRY.register("pumpkin_executioner_leggings", () -> new PumpkinExecutionerItem.Leggings());
    public static final RegistryObject<Item> PUMPKIN_EXECUTIONER_BOOTS = REGISTRY.register("pumpkin_executioner_boots", () -> new PumpkinExecutionerItem.Boots());

    public static final RegistryObject<Item> PUMPKIN_HUNTER_SPAWN_EGG = REGISTRY.register("pumpkin_hunter_spawn_egg",
            () -> new ForgeSpawnEggItem(ThePumpkinChallengeModEntities.PUMPKIN_HUNTER, -16737946, -2261990, new Item.Properties()));

    // The crossbow's client-side model property is attached in clientLoad below. That lookup goes
    // through this handle, so renaming the field means updating it there too.
    public static final RegistryObject<Item> HUNTER_CROSSBOW = REGISTRY.register("hunter_crossbow", () -> new HunterCrossbowItem());

    // Only the helmet slot of the hunter hat class is registered.
    public static final RegistryObject<Item> PUMPKIN_HUNTER_HAT_HELMET = REGISTRY.register("pumpkin_hunter_hat_helmet", () -> new PumpkinHunterHatItem.Helmet());
    // Registers a plain BlockItem for a block handle. The name comes from block.getId() at call
    // time, which works during static initialisation because a RegistryObject knows its id from
    // creation. block.get() stays inside the supplier because the block itself exists only once
    // block registration has run, which Forge does before items.
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    // Runs during client setup, which follows registration, so HUNTER_CROSSBOW.get() resolves
    // here.
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork moves the body onto the main thread after the parallel setup stage, because
        // ItemProperties registration is not thread-safe.
        event.enqueueWork(() -> {
            // The property function receives the stack, the client level, the holding entity
            // (which can be null, for example for a dropped stack) and itemEntityId. Only the
            // entity and the stack are passed to the procedure, unchanged. Its result is cast to
            // float because item model overrides compare float predicate values.
            ItemProperties.register(HUNTER_CROSSBOW.get(), new ResourceLocation("the_pumpkin_challenge:hunter_crossbow_charge"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) HunterCrossbowPropertyReturnProcedure.execute(entity, itemStackToRender));
        });
    }
}
