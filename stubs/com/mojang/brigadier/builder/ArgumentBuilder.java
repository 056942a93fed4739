// Stand-in for Mojang's Brigadier ArgumentBuilder, which cannot be had here: each builder is also the
// node it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	protected abstract T getThis();

	/** Takes one word of input into the context; false when the word is not for this node. */
	protected abstract boolean accept(String word, CommandContext<S> context) throws CommandSyntaxException;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	/** Runs the words from index next on, this node having taken the ones before. */
	public int run(String[] words, int next, CommandContext<S> context) throws CommandSyntaxException {
		if (next == words.length) {
			if (command == null) throw new CommandSyntaxException("Unknown or incomplete command");
			return command.run(context);
		}
		for (ArgumentBuilder<S, ?> argument : arguments) {
			if (argument.requirement.test(context.getSource()) && argument.accept(words[next], context)) {
				return argument.run(words, next + 1, context);
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command at '" + words[next] + "'");
	}
}
