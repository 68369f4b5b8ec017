// Stand-in of Forge's InvWrapper: an IItemHandlerModifiable over a vanilla Container (a player's inventory, a chest).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public Container getInv() {
		return inv;
	}

	@Override
	public int getSlots() {
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.m_6836_(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_())
			return ItemStack.EMPTY;
		ItemStack existing = inv.m_8020_(slot);
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!existing.m_41619_()) {
			if (!ItemStack.m_150942_(stack, existing))
				return stack;
			int room = limit - existing.m_41613_();
			if (room <= 0)
				return stack;
			int n = Math.min(room, stack.m_41613_());
			if (!simulate) {
				existing.m_41769_(n);
				inv.m_6596_();
			}
			return n == stack.m_41613_() ? ItemStack.EMPTY : stack.m_255036_(stack.m_41613_() - n);
		}
		if (!inv.m_7013_(slot, stack))
			return stack;
		int n = Math.min(limit, stack.m_41613_());
		if (!simulate)
			inv.m_6836_(slot, stack.m_255036_(n));
		return n == stack.m_41613_() ? ItemStack.EMPTY : stack.m_255036_(stack.m_41613_() - n);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount == 0)
			return ItemStack.EMPTY;
		ItemStack existing = inv.m_8020_(slot);
		if (existing.m_41619_())
			return ItemStack.EMPTY;
		int n = Math.min(amount, existing.m_41613_());
		if (simulate)
			return existing.m_255036_(n);
		return inv.m_7407_(slot, n);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.m_7013_(slot, stack);
	}
}
