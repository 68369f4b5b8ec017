// Stand-in of Forge's IItemHandler: an inventory seen as numbered slots that can take and give stacks.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Inserts a stack into a slot; returns what did not fit (simulate: change nothing). */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/** Takes up to amount items out of a slot; returns them (simulate: change nothing). */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
