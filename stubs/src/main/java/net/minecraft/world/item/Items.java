// Stand-in of Minecraft's Items: the vanilla items the code names, plus the item form of every vanilla block, registered under their real ids.
package net.minecraft.world.item;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** AIR */
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/** ARROW */
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	/** IRON_INGOT */
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	/** LEATHER */
	public static final Item f_42454_ = register("leather", new Item(new Item.Properties()));
	/** BONE */
	public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
	/** BONE_MEAL */
	public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
	/** PUMPKIN_SEEDS */
	public static final Item f_42577_ = register("pumpkin_seeds", new Item(new Item.Properties()));

	static {
		// Every vanilla block gets its item form under the block's id (air keeps the AIR item).
		Block air = Blocks.f_50016_;
		Item.f_41373_.put(air, f_41852_);
		for (ResourceLocation id : new ArrayList<>(ForgeRegistries.BLOCKS.getKeys())) {
			if (!"minecraft".equals(id.m_135827_()))
				continue;
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			if (block == null || Item.f_41373_.containsKey(block) || ForgeRegistries.ITEMS.containsKey(id))
				continue;
			ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
		}
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
