// Stand-in of brigadier's CommandDispatcher: holds the command tree, parses a line against it (literal and argument nodes, requirements) and runs the command found.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return (LiteralCommandNode<S>) root.getChild(build.getName());
	}

	/** Parses and runs one command line (without the leading slash); the command's result. */
	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	/**
	 * Unlike brigadier, which follows redirects and forks and reports results to a result
	 * consumer, this stub throws the one stored error or runs the reached node's command once.
	 */
	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getException() != null)
			throw parse.getException();
		CommandContext<S> context = new CommandContext<>(parse.getSource(), parse.getReader().getString(), parse.getArguments());
		return parse.getNode().getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		Attempt<S> result = parseNodes(root, reader, source, new LinkedHashMap<>());
		return new ParseResults<>(source, reader, result.node, result.arguments, result.error);
	}

	private static final class Attempt<S> {
		CommandNode<S> node;
		Map<String, ParsedArgument<S, ?>> arguments;
		CommandSyntaxException error;
		int errorCursor = -1;
	}

	private Attempt<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, ParsedArgument<S, ?>> arguments) {
		Attempt<S> attempt = new Attempt<>();
		if (!reader.canRead()) {
			if (node != root && node.getCommand() != null) {
				attempt.node = node;
				attempt.arguments = arguments;
			} else
				fail(attempt, new CommandSyntaxException("Unknown or incomplete command, see below for error", reader, reader.getCursor()), reader.getCursor());
			return attempt;
		}
		if (node != root) {
			if (reader.peek() != ' ') {
				fail(attempt, new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader, reader.getCursor()), reader.getCursor());
				return attempt;
			}
			reader.skip();
		}
		int start = reader.getCursor();
		fail(attempt, new CommandSyntaxException("Unknown or incomplete command, see below for error", reader, start), start);
		// literals first, then arguments, in registration order
		for (int pass = 0; pass < 2; pass++) {
			for (CommandNode<S> child : node.getChildren()) {
				if ((child instanceof LiteralCommandNode) != (pass == 0) || !child.canUse(source))
					continue;
				reader.setCursor(start);
				Map<String, ParsedArgument<S, ?>> copy = new LinkedHashMap<>(arguments);
				try {
					child.parse(reader, copy);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader, reader.getCursor());
				} catch (CommandSyntaxException e) {
					if (!(child instanceof LiteralCommandNode))
						fail(attempt, e, Math.max(e.getCursor(), start) + 1);
					continue;
				}
				Attempt<S> deeper = parseNodes(child, reader, source, copy);
				if (deeper.node != null)
					return deeper;
				fail(attempt, deeper.error, deeper.errorCursor);
			}
		}
		reader.setCursor(start);
		return attempt;
	}

	private static <S> void fail(Attempt<S> attempt, CommandSyntaxException e, int cursor) {
		if (cursor >= attempt.errorCursor) {
			attempt.error = e;
			attempt.errorCursor = cursor;
		}
	}
}
