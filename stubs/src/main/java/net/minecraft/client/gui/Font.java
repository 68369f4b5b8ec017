// Stand-in of Minecraft's Font: text measurement for screens (every glyph 6 pixels wide); nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	// width
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
