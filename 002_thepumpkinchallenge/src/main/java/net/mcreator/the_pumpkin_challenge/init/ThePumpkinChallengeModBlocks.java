/*
 * Declares the mod's three blocks on a Forge DeferredRegister for the block registry under the
 * the_pumpkin_challenge namespace.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.block.CornSacBlock;
import net.mcreator.the_pumpkin_challenge.block.CornStalkBlock;
import net.mcreator.the_pumpkin_challenge.block.RottenCornStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModBlocks {
	/**
	 * Entries take effect only after REGISTRY is registered on the mod event bus, and until then
	 * each RegistryObject's get() fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_pumpkin_challenge");
	/**
	 * The supplier runs during registration, not at class load, and that is when the block
	 * instance is created.
	 */
	public static final RegistryObject<Block> CORN_STALK = REGISTRY.register("corn_stalk", () -> new CornStalkBlock());
	public static final RegistryObject<Block> CORN_SAC = REGISTRY.register("corn_sac", () -> new CornSacBlock());
	public static final RegistryObject<Block> ROTTEN_CORN_STALK = REGISTRY.register("rotten_corn_stalk", () -> new RottenCornStalkBlock());
}
