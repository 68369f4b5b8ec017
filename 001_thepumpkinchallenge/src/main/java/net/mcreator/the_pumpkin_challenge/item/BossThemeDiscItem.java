/*
 * Music disc item that resolves its sound lazily by id through the Forge sound-event registry each
 * time the supplier is called.
 */
package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class BossThemeDiscItem extends RecordItem {
	public BossThemeDiscItem() {
		// Comparator value 5; 3400 ticks equals 170 seconds at 20 ticks per second.
		super(5, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_pumpkin_challenge:boss_ost")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3400);
	}
}
