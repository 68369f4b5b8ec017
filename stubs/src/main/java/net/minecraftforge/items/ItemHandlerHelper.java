// Stand-in of Forge's ItemHandlerHelper: gives a stack to a player (into the inventory; what does not fit drops at the player's feet).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	/**
	 * preferredSlot is ignored here; Forge tries that slot first.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		if (stack.m_41619_())
			return;
		ItemStack left = stack.m_41777_();
		player.m_150109_().m_36054_(left); // add leaves in the stack what did not fit
		if (!left.m_41619_())
			player.m_36176_(left, false);
	}
}
