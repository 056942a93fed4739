// Stand-in for Mojang's Brigadier LiteralArgumentBuilder, which cannot be had here.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	/**
	 * The context is ignored here, whereas Brigadier's literal node records itself in it.
	 */
	@Override
	protected boolean accept(String word, CommandContext<S> context) {
		return word.equals(literal);
	}
}
