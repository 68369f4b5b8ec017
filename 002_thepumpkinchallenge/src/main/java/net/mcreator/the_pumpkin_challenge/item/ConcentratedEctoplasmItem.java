package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain material and shop currency, with no behaviour beyond its item properties.
 */
public class ConcentratedEctoplasmItem extends Item {
	public ConcentratedEctoplasmItem() {
		// Uncommon rarity, a step above plain Ectoplasm's common.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
