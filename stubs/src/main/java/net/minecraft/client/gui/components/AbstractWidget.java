// Stand-in of Minecraft's AbstractWidget: a rectangle on a screen that draws itself and reacts to clicks inside it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable {
	private int x, y;
	// width, height
	protected int f_93618_, f_93619_;
	// isHovered
	protected boolean f_93622_;
	// active, visible
	public boolean f_93623_ = true, f_93624_ = true;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	// getX
	public int m_252754_() {
		return x;
	}

	// getY
	public int m_252907_() {
		return y;
	}

	// getWidth
	public int m_5711_() {
		return f_93618_;
	}

	// getHeight
	public int m_93694_() {
		return f_93619_;
	}

	// getMessage
	public Component m_6035_() {
		return message;
	}

	// render
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The game also updates the widget's tooltip after drawing; this stub does not.
		if (!f_93624_)
			return;
		f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
		m_87963_(guiGraphics, mouseX, mouseY, partialTick);
	}

	// renderWidget
	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	// mouseClicked
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (f_93623_ && f_93624_ && button == 0 && m_5953_(mouseX, mouseY)) {
			// No click sound is played here, unlike the game, which plays it before onClick.
			m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	// isMouseOver
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	// onClick
	public void m_5716_(double mouseX, double mouseY) {
	}
}
