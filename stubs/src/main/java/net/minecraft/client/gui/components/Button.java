// Stand-in of Minecraft's Button: a button running its press action; drawn as its label.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
	protected final OnPress f_93717_;

	/** What a button does when pressed. */
	@FunctionalInterface
	public interface OnPress {
		void onPress(Button button);
	}

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
	}

	// onPress
	@Override
	public void m_5691_() {
		f_93717_.onPress(this);
	}

	// renderWidget
	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.record("button \"" + m_6035_().getString() + "\" at (" + m_252754_() + "," + m_252907_() + ") " + f_93618_ + "x" + f_93619_);
	}
}
