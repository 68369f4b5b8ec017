package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Iron tier reward, handed out by the exit gateway; no behaviour of its own.
 */
public class IronTreasureBagItem extends Item {
	public IronTreasureBagItem() {
		// Only the stack properties and the uncommon rarity are set here.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
