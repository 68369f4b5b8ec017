// Stand-in of Minecraft's ItemLike: anything with an item form (items, blocks).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	/** asItem */
	Item m_5456_();

	default Item asItem() {
		return m_5456_();
	}
}
