// Stand-in of Minecraft's ClampedItemPropertyFunction: an item model property computed from a stack (the game clamps it to 0..1).
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ClampedItemPropertyFunction {
	/**
	 * Lacks Minecraft's call, which clamps this to 0..1.
	 */
	float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
