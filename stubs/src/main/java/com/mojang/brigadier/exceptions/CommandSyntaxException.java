// Stand-in of brigadier's CommandSyntaxException: a command that failed to parse or run, with its message and position.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(new LiteralMessage(message), null, -1);
	}

	public CommandSyntaxException(String message, StringReader reader, int cursor) {
		this(new LiteralMessage(message), reader.getString(), cursor);
	}

	private CommandSyntaxException(Message message, String input, int cursor) {
		// Stack traces are always off here; brigadier sets them from a static setting.
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}

	@Override
	public String getMessage() {
		String m = message.getString();
		if (input == null || cursor < 0)
			return m;
		int from = Math.max(0, cursor - 10);
		return m + " at position " + cursor + ": " + (from > 0 ? "..." : "") + input.substring(from, Math.min(cursor, input.length())) + "<--[HERE]";
	}
}
