// Stand-in of Curios' ICurioItem: an item that works while worn in a curio slot (ticked each tick by the host).
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/**
 * Unlike Curios' ICurioItem, this stub has no onUnequip or canUnequip hooks.
 */
public interface ICurioItem {
	default void curioTick(SlotContext slotContext, ItemStack stack) {
	}

	default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
	}

	default boolean canEquip(SlotContext slotContext, ItemStack stack) {
		return true;
	}
}
