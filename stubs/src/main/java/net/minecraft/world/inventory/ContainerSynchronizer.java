// Stand-in of Minecraft's ContainerSynchronizer: where a server menu sends its slot and carried-stack changes (the client copy).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's version also has sendInitialData and sendDataChange.
 */
public interface ContainerSynchronizer {
	void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

	void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack);
}
