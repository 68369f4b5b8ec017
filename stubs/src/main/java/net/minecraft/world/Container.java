// Stand-in of Minecraft's Container: a fixed list of item stacks addressed by slot index.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	/** getContainerSize */
	int m_6643_();

	/** getItem */
	ItemStack m_8020_(int slot);

	/** removeItem: takes up to count items out of a slot. */
	ItemStack m_7407_(int slot, int count);

	/** setItem */
	void m_6836_(int slot, ItemStack stack);

	/** setChanged */
	default void m_6596_() {
	}

	/** getMaxStackSize */
	default int m_6893_() {
		return 64;
	}

	/** clearContent */
	void m_6211_();
}
