// Stand-in of brigadier's StringReader: a cursor over a command line that reads words, quoted strings and numbers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	public static boolean isAllowedNumber(char c) {
		return c >= '0' && c <= '9' || c == '.' || c == '-';
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private String readNumberText(String what) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && isAllowedNumber(peek()))
			skip();
		String number = string.substring(start, cursor);
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected " + what, this, start);
		return number;
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumberText("integer");
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid integer '" + number + "'", this, start);
		}
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumberText("double");
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + number + "'", this, start);
		}
	}

	public float readFloat() throws CommandSyntaxException {
		// Parsed as a double and cast, so its errors speak of a double. Brigadier parses and
		// reports floats on their own.
		return (float) readDouble();
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead())
			return "";
		char quote = peek();
		if (quote != '"' && quote != '\'')
			throw new CommandSyntaxException("Expected quote to start a string", this, cursor);
		skip();
		StringBuilder sb = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			// Any escaped character is kept here. Brigadier accepts only an escaped backslash or
			// the closing quote and throws on any other.
			if (escaped) {
				sb.append(c);
				escaped = false;
			} else if (c == '\\')
				escaped = true;
			else if (c == quote)
				return sb.toString();
			else
				sb.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string", this, cursor);
	}

	public String readString() throws CommandSyntaxException {
		if (canRead() && (peek() == '"' || peek() == '\''))
			return readQuotedString();
		return readUnquotedString();
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readString();
		if (value.isEmpty())
			throw new CommandSyntaxException("Expected bool", this, start);
		if (value.equals("true"))
			return true;
		if (value.equals("false"))
			return false;
		cursor = start;
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'", this, start);
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'", this, cursor);
		skip();
	}
}
