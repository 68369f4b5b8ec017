// Stand-in of Minecraft's AbstractContainerMenu: the slots of an open menu, the carried stack, clicks and quick moves, change syncing.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	/** slots */
	public final List<Slot> f_38839_ = new ArrayList<>();
	/** containerId */
	public final int f_38840_;
	public final int containerId;
	private final MenuType<?> menuType;
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;
	private ItemStack lastCarried = ItemStack.EMPTY;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
		this.containerId = containerId;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** addSlot: numbers the slot by its position in the menu. */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	protected Slot addSlot(Slot slot) {
		return m_38897_(slot);
	}

	/** getCarried */
	public ItemStack m_142621_() {
		return carried;
	}

	/** setCarried */
	public void m_142503_(ItemStack stack) {
		this.carried = stack == null ? ItemStack.EMPTY : stack;
	}

	/** Stand-in: where changes go (set when a server menu opens for a player with a client copy). */
	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		m_150429_();
	}

	/** broadcastChanges: sends every slot (and the carried stack) that changed since last time. */
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack now = f_38839_.get(i).m_7993_();
			if (!ItemStack.m_41728_(lastSlots.get(i), now)) {
				ItemStack copy = now.m_41777_();
				lastSlots.set(i, copy);
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, copy.m_41777_());
			}
		}
		if (!ItemStack.m_41728_(lastCarried, carried)) {
			lastCarried = carried.m_41777_();
			if (synchronizer != null)
				synchronizer.sendCarriedChange(this, lastCarried.m_41777_());
		}
	}

	/** sendAllDataToRemote: sends every slot and the carried stack again, changed or not. */
	public void m_150429_() {
		for (int i = 0; i < lastSlots.size(); i++)
			lastSlots.set(i, ItemStack.EMPTY);
		lastCarried = ItemStack.EMPTY;
		if (synchronizer != null) {
			for (int i = 0; i < f_38839_.size(); i++) {
				ItemStack now = f_38839_.get(i).m_7993_().m_41777_();
				lastSlots.set(i, now);
				synchronizer.sendSlotChange(this, i, now.m_41777_());
			}
			lastCarried = carried.m_41777_();
			synchronizer.sendCarriedChange(this, lastCarried.m_41777_());
		}
	}

	public void broadcastChanges() {
		m_38946_();
	}

	/** setItem: a change received from the other side. */
	public void m_182406_(int slot, int stateId, ItemStack stack) {
		// Out-of-range slots are skipped and the state id is ignored; Minecraft stores the state
		// id.
		if (slot >= 0 && slot < f_38839_.size())
			f_38839_.get(slot).m_5852_(stack);
	}

	// ---- hooks (the host calls the SRG names; each delegates to the plain name) ----

	/** stillValid */
	public boolean m_6875_(Player player) {
		return stillValid(player);
	}

	/**
	 * Always true in this stub; in Minecraft this is abstract and each menu decides.
	 */
	public boolean stillValid(Player player) {
		return true;
	}

	/** quickMoveStack: shift-click; returns what moved, EMPTY when nothing more moves. */
	public ItemStack m_7648_(Player player, int index) {
		return quickMoveStack(player, index);
	}

	/**
	 * Moves nothing in this stub; Minecraft leaves this abstract for each menu.
	 */
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	/** removed: the menu closes; the carried stack goes back to the player. */
	public void m_6877_(Player player) {
		removed(player);
	}

	public void removed(Player player) {
		if (!carried.m_41619_()) {
			ItemStack back = carried;
			carried = ItemStack.EMPTY;
			if (!player.m_150109_().m_36054_(back))
				player.m_36176_(back, false);
		}
	}

	/**
	 * clicked: a click on a slot (-999 = outside the menu). PICKUP with button 0 takes or places
	 * the whole stack, button 1 half or one; QUICK_MOVE shift-clicks; THROW drops from the slot.
	 * Pick-up and place follow the slot's rules and run its onTake.
	 */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		if (slotId == -999) {
			if (clickType == ClickType.PICKUP && !carried.m_41619_()) {
				ItemStack dropped = button == 0 ? carried : carried.m_41620_(1);
				if (button == 0)
					carried = ItemStack.EMPTY;
				player.m_36176_(dropped, true);
			}
			return;
		}
		if (slotId < 0 || slotId >= f_38839_.size())
			return;
		Slot slot = f_38839_.get(slotId);
		// Only pickup, shift-click and throw are handled; Minecraft also handles swap, clone,
		// pick-up-all and drag clicks.
		switch (clickType) {
			case QUICK_MOVE -> {
				if (!slot.m_8010_(player))
					return;
				// Stops after 64 rounds here; Minecraft's loop has no cap.
				for (int guard = 0; guard < 64; guard++) {
					ItemStack moved = m_7648_(player, slotId);
					if (moved.m_41619_() || !ItemStack.m_41656_(slot.m_7993_(), moved))
						break;
				}
			}
			case THROW -> {
				if (carried.m_41619_() && slot.m_6657_() && slot.m_8010_(player)) {
					ItemStack taken = slot.m_6201_(button == 0 ? 1 : slot.m_7993_().m_41613_());
					slot.m_142406_(player, taken);
					player.m_36176_(taken, true);
				}
			}
			case PICKUP -> {
				ItemStack there = slot.m_7993_();
				if (carried.m_41619_()) {
					if (!there.m_41619_() && slot.m_8010_(player)) {
						int n = button == 0 ? there.m_41613_() : (there.m_41613_() + 1) / 2;
						ItemStack taken = slot.m_6201_(n);
						carried = taken;
						slot.m_142406_(player, taken);
					}
				} else if (slot.m_5857_(carried)) {
					if (there.m_41619_()) {
						int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried));
						slot.m_5852_(carried.m_41620_(n));
					} else if (ItemStack.m_150942_(there, carried)) {
						int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried) - there.m_41613_());
						if (n > 0) {
							there.m_41769_(n);
							carried.m_41774_(n);
							slot.m_6654_();
						}
					} else if (slot.m_8010_(player) && carried.m_41613_() <= slot.m_5866_(carried)) {
						ItemStack taken = slot.m_6201_(there.m_41613_());
						slot.m_5852_(carried);
						carried = taken;
						slot.m_142406_(player, taken);
					}
				} else if (ItemStack.m_150942_(there, carried) && slot.m_8010_(player)) {
					int n = Math.min(there.m_41613_(), carried.m_41741_() - carried.m_41613_());
					if (n > 0) {
						ItemStack taken = slot.m_6201_(n);
						carried.m_41769_(taken.m_41613_());
						slot.m_142406_(player, taken);
					}
				}
				if (carried.m_41619_())
					carried = ItemStack.EMPTY;
			}
			default -> {
			}
		}
	}
}
