// Stand-in of Minecraft's GuiGraphics: records what a screen draws (textures blitted, text, items, tooltips) as lines of text; blitted textures must exist.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.client.Resources;

public class GuiGraphics {
	private final List<String> lines = new ArrayList<>();
	private String prefix = "";

	/** Stand-in: what was drawn, one line per call. */
	public List<String> lines() {
		return lines;
	}

	/** Stand-in: lines drawn from now on start with this (e.g. "button 2: "). */
	public void setPrefix(String prefix) {
		this.prefix = prefix == null ? "" : prefix;
	}

	/** Stand-in: records one drawn thing. */
	public void record(String what) {
		lines.add(prefix + what);
	}

	// blit(texture, x, y, u, v, width, height, textureWidth, textureHeight)
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Resources.requireTexture(texture);
		record("blit " + texture + " at (" + x + "," + y + ") " + width + "x" + height + " uv (" + (int) u + "," + (int) v + ") of " + textureWidth + "x" + textureHeight);
	}

	// renderTooltip(font, text, x, y)
	public void m_280557_(Font font, Component text, int x, int y) {
		record("tooltip \"" + text.getString() + "\" at (" + x + "," + y + ")");
	}

	/** Stand-in: a line of text (the screen's labels). */
	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		// Colour and shadow are ignored here; the game draws the text in that colour, shadowed if
		// asked.
		record("text \"" + text.getString() + "\" at (" + x + "," + y + ")");
		return x + font.m_92895_(text.getString());
	}

	/** Stand-in: an item drawn in a slot. */
	public void renderItem(ItemStack stack, int x, int y) {
		if (stack.m_41619_())
			return;
		record("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_() + " at (" + x + "," + y + ")");
	}
}
