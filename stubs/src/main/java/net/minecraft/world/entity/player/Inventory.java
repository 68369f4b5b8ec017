// Stand-in of Minecraft's Inventory: a player's 36 item slots (9 hotbar), 4 armor slots and offhand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> items = new ArrayList<>(Arrays.asList(filled(36)));
	public final List<ItemStack> armor = new ArrayList<>(Arrays.asList(filled(4)));
	public final List<ItemStack> offhand = new ArrayList<>(Arrays.asList(filled(1)));
	private final List<List<ItemStack>> compartments = List.of(this.items, this.armor, this.offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	private static ItemStack[] filled(int n) {
		ItemStack[] a = new ItemStack[n];
		Arrays.fill(a, ItemStack.f_41583_);
		return a;
	}

	/** getSelected: the stack in the selected hotbar slot. */
	public ItemStack m_36056_() {
		return this.selected >= 0 && this.selected < 9 ? this.items.get(this.selected) : ItemStack.f_41583_;
	}

	/** add: merges into stacks of the same item, then fills empty slots; true if all of it went in (the stack is shrunk). */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Minecraft's add tries the selected slot and the offhand first; this merges only into the
		// 36 main slots, in order.
		for (int i = 0; i < this.items.size() && !stack.m_41619_(); i++) {
			ItemStack s = this.items.get(i);
			if (!s.m_41619_() && s.m_41753_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(n);
				stack.m_41774_(n);
			}
		}
		for (int i = 0; i < this.items.size() && !stack.m_41619_(); i++) {
			if (this.items.get(i).m_41619_()) {
				int n = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack put = stack.m_41777_();
				put.m_41764_(n);
				this.items.set(i, put);
				stack.m_41774_(n);
			}
		}
		return stack.m_41619_();
	}

	/** contains: a stack of the same item and tag is somewhere in the inventory. */
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : this.compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	/**
	 * clearOrCountMatchingItems: with max 0 only counts the matching items; otherwise removes up to max of them
	 * (all of them when max is negative), from this inventory, then the crafting grid; returns how many.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		boolean countOnly = max == 0;
		int i = clearOrCount(this, predicate, max, countOnly);
		if (craftSlots != null)
			i += clearOrCount(craftSlots, predicate, max < 0 ? max : max - i, countOnly);
		return i;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		return this.m_36022_(predicate, max, craftSlots);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		int done = 0;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack s = container.m_8020_(slot);
			if (s.m_41619_() || !predicate.test(s))
				continue;
			int n = countOnly || max < 0 ? s.m_41613_() : Math.min(max - done, s.m_41613_());
			if (n <= 0 && !countOnly)
				break;
			done += n;
			if (!countOnly) {
				s.m_41774_(n);
				if (s.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
				if (max > 0 && done >= max)
					break;
			}
		}
		return done;
	}

	/** tick: every stack gets its item's inventoryTick (selected = the held hotbar slot). */
	public void tick() {
		for (List<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				// Selected is true only for the held hotbar slot here; Minecraft passes selected
				// == i for every compartment, armor included.
				ItemStack s = list.get(i);
				if (!s.m_41619_())
					s.m_41720_().m_6883_(s, this.player.m_9236_(), this.player, i, list == this.items && this.selected == i);
			}
		}
	}

	private List<ItemStack> compartmentOf(int slot) {
		if (slot < 36)
			return this.items;
		if (slot < 40)
			return this.armor;
		return this.offhand;
	}

	private int indexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		if (slot < 0 || slot >= 41)
			return ItemStack.f_41583_;
		return this.compartmentOf(slot).get(this.indexOf(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack s = this.m_8020_(slot);
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41620_(count);
		if (s.m_41619_())
			this.m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot < 0 || slot >= 41)
			return;
		this.compartmentOf(slot).set(this.indexOf(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	@Override
	public void m_6211_() {
		for (List<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.f_41583_);
	}
}
