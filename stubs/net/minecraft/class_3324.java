// Stand-in for Minecraft's PlayerManager (class_3324); the real game cannot be had here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	public List<class_3222> method_14571() { return players; }

	/** The player joins: into the list and into its world. */
	public void connect(class_3222 player) {
		players.add(player);
		player.method_37908().method_8649(player);
	}

	/** The player leaves: out of the list and out of its world. */
	public void disconnect(class_3222 player) {
		players.remove(player);
		player.method_31472();
	}
}
