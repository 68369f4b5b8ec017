// Stand-in of Minecraft's CreativeModeTab: a titled tab with an icon and the items its generator lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = List.of();

	CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	/** Forge: a new tab builder. */
	public static Builder builder() {
		return new Builder();
	}

	/** getDisplayName */
	public Component m_40786_() {
		return displayName;
	}

	/** getIconItem */
	public ItemStack m_40787_() {
		return iconGenerator.get();
	}

	/** buildContents: runs the tab's generator; the items it lists, in its order, become the display items. */
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Every stack is added and visibility is ignored; Minecraft rejects a duplicate stack or a
		// count other than one and also fills the search tab.
		displayItemsGenerator.m_257865_(parameters, (stack, visibility) -> items.add(stack));
		displayItems = items;
	}

	/** getDisplayItems: what the last buildContents listed. */
	public Collection<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public static class Builder {
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (p, o) -> {
		};

		/** title */
		public Builder m_257941_(Component title) {
			this.displayName = title;
			return this;
		}

		/** icon */
		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		/** displayItems */
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		/** build */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		/** accept */
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	/** The parameters a tab's generator gets (the stand-in keeps none). */
	public static class ItemDisplayParameters {
	}

	public interface Output {
		/** accept(ItemStack, TabVisibility) */
		void m_246267_(ItemStack stack, TabVisibility visibility);

		/** accept(ItemStack) */
		default void m_246342_(ItemStack stack) {
			m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		/** accept(ItemLike) */
		default void m_246326_(ItemLike item) {
			m_246342_(new ItemStack(item));
		}
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS
	}
}
