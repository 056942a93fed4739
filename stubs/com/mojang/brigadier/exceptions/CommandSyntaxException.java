// Stand-in for Mojang's Brigadier CommandSyntaxException, which cannot be had here.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
