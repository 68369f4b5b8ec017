// Stand-in of Minecraft's Container: a fixed list of item stacks addressed by slot index.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	/** getContainerSize */
	int m_6643_();

	/** isEmpty */
	boolean m_7983_();

	/** getItem */
	ItemStack m_8020_(int slot);

	/** removeItem: takes up to count items out of a slot. */
	ItemStack m_7407_(int slot, int count);

	/** removeItemNoUpdate: empties a slot and returns what was there. */
	ItemStack m_8016_(int slot);

	/** setItem */
	void m_6836_(int slot, ItemStack stack);

	/** setChanged */
	default void m_6596_() {
	}

	/** stillValid */
	default boolean m_6542_(net.minecraft.world.entity.player.Player player) {
		return true;
	}

	/** getMaxStackSize */
	default int m_6893_() {
		return 64;
	}

	/** canPlaceItem */
	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}

	/** clearContent */
	void m_6211_();

	/** countItem */
	default int m_18947_(net.minecraft.world.item.Item item) {
		int n = 0;
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack s = m_8020_(i);
			if (s.m_41720_() == item)
				n += s.m_41613_();
		}
		return n;
	}
}
