// Stand-in of Minecraft's TransientCraftingContainer: a crafting grid held by a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		// The menu and layout are ignored; Minecraft's grid tells its menu when a slot changes.
		super(width * height);
	}
}
