// Stand-in of Minecraft's Style: a component's formatting (kept: colour and bold).
package net.minecraft.network.chat;

public class Style {
	/** EMPTY */
	public static final Style f_131099_ = new Style(null, false);

	private final Integer color;
	private final boolean bold;

	private Style(Integer color, boolean bold) {
		this.color = color;
		this.bold = bold;
	}

	/** Stand-in: the RGB colour, or null. */
	public Integer color() {
		return color;
	}

	/** Stand-in: bold text. */
	public boolean bold() {
		return bold;
	}
}
