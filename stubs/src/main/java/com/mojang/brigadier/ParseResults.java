// Stand-in of brigadier's ParseResults: the outcome of parsing a command line (the node reached and its arguments, or the error).
package com.mojang.brigadier;

import java.util.Map;

import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
	private final S source;
	private final StringReader reader;
	private final CommandNode<S> node;
	private final Map<String, ParsedArgument<S, ?>> arguments;
	private final CommandSyntaxException exception;

	ParseResults(S source, StringReader reader, CommandNode<S> node, Map<String, ParsedArgument<S, ?>> arguments, CommandSyntaxException exception) {
		this.source = source;
		this.reader = reader;
		this.node = node;
		this.arguments = arguments;
		// One error is kept, and it is dropped once a node is reached. Brigadier keeps a map of
		// errors per node instead.
		this.exception = node == null ? exception : null;
	}

	public S getSource() {
		return source;
	}

	public StringReader getReader() {
		return reader;
	}

	public CommandNode<S> getNode() {
		return node;
	}

	public Map<String, ParsedArgument<S, ?>> getArguments() {
		return arguments;
	}

	public CommandSyntaxException getException() {
		return exception;
	}
}
