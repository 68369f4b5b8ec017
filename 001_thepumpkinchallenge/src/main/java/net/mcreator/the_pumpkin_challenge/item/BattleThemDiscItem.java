/*
 * Music disc item whose sound is fetched from the Forge sound-event registry by id only when the
 * supplier is called, so that sound need not exist when the item is built.
 */
package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class BattleThemDiscItem extends RecordItem {
	public BattleThemDiscItem() {
		// Passes comparator value 5 and a length of 3400 ticks, which is 170 seconds at 20 ticks
		// per second.
		super(5, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_pumpkin_challenge:battle_ost")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3400);
	}
}
