// Stand-in of Minecraft's CraftingContainer: a container laid out as a crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

/**
 * Minecraft's version also gives width, height and items.
 */
public interface CraftingContainer extends Container {
}
