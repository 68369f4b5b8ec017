// Stand-in of Minecraft's ComponentArgument: a chat component written as JSON text ("text", {"text":...}, [...]).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class ComponentArgument implements ArgumentType<Component> {
	public static ComponentArgument textComponent() {
		return new ComponentArgument();
	}

	public static Component getComponent(CommandContext<?> context, String name) {
		return context.getArgument(name, Component.class);
	}

	/** Reads one JSON value (object, array, string or bare word) and turns it into a component. */
	@Override
	public Component parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String s = reader.getString();
		int i = start;
		if (i < s.length() && (s.charAt(i) == '{' || s.charAt(i) == '[')) {
			int depth = 0;
			boolean inString = false, escaped = false;
			for (; i < s.length(); i++) {
				char c = s.charAt(i);
				if (inString) {
					if (escaped)
						escaped = false;
					else if (c == '\\')
						escaped = true;
					else if (c == '"')
						inString = false;
				} else if (c == '"')
					inString = true;
				else if (c == '{' || c == '[')
					depth++;
				else if ((c == '}' || c == ']') && --depth == 0) {
					i++;
					break;
				}
			}
		} else if (i < s.length() && s.charAt(i) == '"') {
			boolean escaped = false;
			for (i++; i < s.length(); i++) {
				char c = s.charAt(i);
				if (escaped)
					escaped = false;
				else if (c == '\\')
					escaped = true;
				else if (c == '"') {
					i++;
					break;
				}
			}
		} else
			while (i < s.length() && s.charAt(i) != ' ')
				i++;
		String json = s.substring(start, i);
		try {
			Component c = Component.Serializer.m_130701_(json);
			reader.setCursor(i);
			return c;
		} catch (RuntimeException e) {
			throw new CommandSyntaxException("Invalid chat component: " + e.getMessage(), reader, start);
		}
	}
}
