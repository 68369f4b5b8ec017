// Stand-in of Minecraft's Screen: a titled screen with widgets; drawn as text, clicked and keyed by the host's screen helper.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	private static boolean shiftDown;
	// title
	protected final Component f_96539_;
	// minecraft
	protected Minecraft f_96541_;
	// font
	protected Font f_96547_;
	// width, height
	public int f_96543_, f_96544_;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// getTitle
	public Component m_96636_() {
		return f_96539_;
	}

	// init(minecraft, width, height): (re)builds the widgets
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// addRenderableWidget
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	/** Stand-in: the widgets in the order they were added (button N is widgets().get(N)). */
	public List<AbstractWidget> widgets() {
		return widgets;
	}

	// render: the widgets, each labelled with its number
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (int i = 0; i < widgets.size(); i++) {
			AbstractWidget widget = widgets.get(i);
			int before = guiGraphics.lines().size();
			guiGraphics.setPrefix("button " + i + ": ");
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
			if (guiGraphics.lines().size() == before)
				guiGraphics.record("(hidden) at (" + widget.m_252754_() + "," + widget.m_252907_() + ") " + widget.m_5711_() + "x" + widget.m_93694_());
			guiGraphics.setPrefix("");
		}
	}

	// renderBackground
	public void m_280273_(GuiGraphics guiGraphics) {
		guiGraphics.record("background (world dimmed)");
	}

	// mouseClicked
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : new ArrayList<>(widgets))
			if (widget.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	// keyPressed: escape closes
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		// The game also moves focus on tab and arrows; other keys do nothing here.
		return false;
	}

	// shouldCloseOnEsc
	public boolean m_6913_() {
		return true;
	}

	// onClose
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	// removed
	public void m_7861_() {
	}

	// hasShiftDown
	public static boolean m_96638_() {
		return shiftDown;
	}

	/** Stand-in: whether the host holds shift for the next click. */
	public static void setShiftDown(boolean down) {
		shiftDown = down;
	}
}
