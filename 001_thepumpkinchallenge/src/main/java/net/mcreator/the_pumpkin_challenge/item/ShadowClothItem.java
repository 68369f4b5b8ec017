/*
 * Item with no behaviour of its own beyond the properties given to the superclass constructor.
 */
package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ShadowClothItem extends Item {
	public ShadowClothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
