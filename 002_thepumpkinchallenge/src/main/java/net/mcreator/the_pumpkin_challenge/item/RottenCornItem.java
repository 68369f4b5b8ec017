/*
 * Registers a plain common-rarity item with no behaviour beyond the base Item.
 */
package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RottenCornItem extends Item {
	public RottenCornItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
