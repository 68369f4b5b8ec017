// Stand-in of Minecraft's AbstractContainerScreen: a screen over a container menu, centred by its image size, drawing its slots and sending slot clicks.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import standin.client.ClientScreens;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	// imageWidth, imageHeight
	protected int f_97726_ = 176, f_97727_ = 166;
	// titleLabelX, titleLabelY
	protected int f_97728_ = 8, f_97729_ = 6;
	// inventoryLabelX, inventoryLabelY
	protected int f_97730_ = 8, f_97731_;
	// menu
	protected final T f_97732_;
	// playerInventoryTitle
	protected final Component f_169604_;
	// hoveredSlot
	protected Slot f_97734_;
	// leftPos, topPos
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
		this.f_169604_ = Component.m_237115_("container.inventory");
		this.f_97731_ = this.f_97727_ - 94;
	}

	// getMenu
	@Override
	public T m_6262_() {
		return f_97732_;
	}

	/** Stand-in: the screen's origin (leftPos, topPos). */
	public int[] origin() {
		return new int[]{f_97735_, f_97736_};
	}

	// init
	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	// render: background, widgets, slots, labels
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(guiGraphics, partialTick, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		f_97734_ = null;
		for (Slot slot : f_97732_.f_38839_) {
			if (!slot.m_6659_())
				continue;
			int x = f_97735_ + slot.f_40220_, y = f_97736_ + slot.f_40221_;
			ItemStack stack = slot.m_7993_();
			if (!stack.m_41619_()) {
				guiGraphics.setPrefix("slot " + slot.f_40219_ + ": ");
				guiGraphics.renderItem(stack, x, y);
				guiGraphics.setPrefix("");
			}
			if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17)
				f_97734_ = slot;
		}
		m_280003_(guiGraphics, mouseX, mouseY);
		ItemStack carried = f_97732_.m_142621_();
		if (!carried.m_41619_()) {
			guiGraphics.setPrefix("carried: ");
			guiGraphics.renderItem(carried, mouseX - 8, mouseY - 8);
			guiGraphics.setPrefix("");
		}
	}

	// renderBg
	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	// renderLabels
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(f_96547_, f_96539_, f_97735_ + f_97728_, f_97736_ + f_97729_, 4210752, false);
		guiGraphics.drawString(f_96547_, f_169604_, f_97735_ + f_97730_, f_97736_ + f_97731_, 4210752, false);
	}

	// renderTooltip: the hovered slot's item
	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (f_97732_.m_142621_().m_41619_() && f_97734_ != null && f_97734_.m_6657_())
			guiGraphics.m_280557_(f_96547_, f_97734_.m_7993_().m_41786_(), mouseX, mouseY);
	}

	// mouseClicked: widgets first, then the slot under the mouse
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (super.m_6375_(mouseX, mouseY, button))
			return true;
		for (Slot slot : f_97732_.f_38839_) {
			int x = f_97735_ + slot.f_40220_, y = f_97736_ + slot.f_40221_;
			if (slot.m_6659_() && mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) {
				// Only pickup and shift quick-move are sent here; the game also sends clone, throw
				// and drag clicks.
				m_6597_(slot, slot.f_40219_, button, m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
				return true;
			}
		}
		return false;
	}

	// slotClicked: the click runs on this menu and is sent to the server's menu
	protected void m_6597_(Slot slot, int slotId, int button, ClickType clickType) {
		if (slot != null)
			slotId = slot.f_40219_;
		ClientScreens.handleInventoryMouseClick(f_97732_, slotId, button, clickType, f_96541_.f_91074_);
	}

	// keyPressed: escape and the inventory key (E) close
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (super.m_7933_(key, scanCode, modifiers))
			return true;
		// Only the fixed E key code closes here; the game matches the inventory key binding, which
		// players can rebind.
		if (key == 69) {
			m_7379_();
			return true;
		}
		return false;
	}

	// onClose: the player closes the container (on both sides)
	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}

	// removed
	@Override
	public void m_7861_() {
		if (f_96541_.f_91074_ != null)
			f_97732_.m_6877_(f_96541_.f_91074_);
	}
}
