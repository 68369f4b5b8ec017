// Stand-in of Forge's IItemHandler: an inventory seen as numbered slots that can take and give stacks.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);
}
