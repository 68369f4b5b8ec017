// Stand-in of Minecraft's Font: text measurement for screens (every glyph 6 pixels wide, lines 9 high); nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	// lineHeight
	public final int f_92710_ = 9;

	// width
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
