// Stand-in of Minecraft's ItemSupplier: a projectile drawn as an item (the thrown-item renderer asks it which).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack getItem();
}
