// Stand-in of Minecraft's MutableComponent: a Component that can take siblings and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		// Gives a translatable component's bare key and drops its args, where Minecraft gives the
		// translated text with the args filled in.
		StringBuilder sb = new StringBuilder(text != null ? text : key);
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	/** append */
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && java.util.Objects.equals(text, m.text) && java.util.Objects.equals(key, m.key) && Arrays.equals(args, m.args) && siblings.equals(m.siblings);
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}
}
