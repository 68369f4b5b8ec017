// Stand-in of Minecraft's Slot: one menu position over a container index, with pick-up and place rules.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	/** container */
	public final Container f_40218_;
	/** index: the slot's position in its menu */
	public int f_40219_;
	/** x */
	public final int f_40220_;
	/** y */
	public final int f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	// ---- contents: SRG name, plain name delegating ----

	/** getItem */
	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	/** hasItem */
	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	/** set */
	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void set(ItemStack stack) {
		m_5852_(stack);
	}

	/** setChanged */
	public void m_6654_() {
		f_40218_.m_6596_();
	}

	/** remove: takes up to n items out of the slot. */
	public ItemStack m_6201_(int n) {
		return f_40218_.m_7407_(slot, n);
	}

	/** getMaxStackSize */
	public int m_6641_() {
		return f_40218_.m_6893_();
	}

	/** getMaxStackSize(ItemStack) */
	public int m_5866_(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	// ---- rules and events (the host calls the SRG names; each delegates to the plain name) ----

	/** mayPickup */
	public boolean m_8010_(Player player) {
		return mayPickup(player);
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	/** mayPlace */
	public boolean m_5857_(ItemStack stack) {
		return mayPlace(stack);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	/** onTake */
	public void m_142406_(Player player, ItemStack stack) {
		onTake(player, stack);
	}

	public void onTake(Player player, ItemStack stack) {
		m_6654_();
	}

	/** isActive */
	public boolean m_6659_() {
		return true;
	}
}
