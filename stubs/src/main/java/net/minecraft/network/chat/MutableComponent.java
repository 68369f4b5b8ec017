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
	private Style style = Style.f_131099_;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	/** Stand-in: the translation key, or null for literal text. */
	public String key() {
		return key;
	}

	/** Stand-in: the translation arguments. */
	public Object[] args() {
		return args.clone();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(text != null ? text : key);
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public Style m_7383_() {
		return style;
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent c = new MutableComponent(text, key, args);
		c.siblings.addAll(siblings);
		c.style = style;
		return c;
	}

	/** append */
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/** append(String) */
	public MutableComponent m_130946_(String s) {
		return m_7220_(Component.m_237113_(s));
	}

	/** setStyle */
	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	/** withStyle(Style) */
	public MutableComponent m_130948_(Style style) {
		return m_6270_(style);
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
