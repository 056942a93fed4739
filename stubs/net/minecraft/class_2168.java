// Stand-in for Minecraft's ServerCommandSource (class_2168); the real game cannot be had here.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

public class class_2168 {
	private final class_3222 player;
	private final int permissionLevel;

	public class_2168(class_3222 player, int permissionLevel) {
		this.player = player;
		this.permissionLevel = permissionLevel;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	public boolean method_9259(int level) { return permissionLevel >= level; }

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		// Prints feedback, ignoring broadcastToOps; the game also tells operators when it is set.
		System.out.println(feedback.get().getString());
	}

	public void method_9213(class_2561 message) {
		System.out.println("[error] " + message.getString());
	}
}
