// Stand-in for Minecraft's PlayerInventory (class_1661); the real game cannot be had here.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_1661 {
	private final class_1657 player;
	private final class_1799[] main = new class_1799[36];

	public class_1661(class_1657 player) {
		this.player = player;
		Arrays.fill(main, class_1799.field_8037);
	}

	public int method_5439() { return main.length; }
	public class_1799 method_5438(int slot) { return main[slot]; }
	public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < main.length; i++) {
			if (main[i].method_7960()) {
				main[i] = stack;
				return true;
			}
		}
		return false;
	}

	/** Puts the stack in the first empty slot, or drops it at the player's feet when there is none. */
	public void method_7398(class_1799 stack) {
		if (method_7394(stack)) return;
		class_1542 dropped = class_1299.field_6052.method_5883(player.method_37908());
		dropped.stack = stack;
		dropped.method_24203(player.method_23317(), player.method_23318(), player.method_23321());
		player.method_37908().method_8649(dropped);
	}

	@Override
	public String toString() {
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < main.length; i++) {
			if (!main[i].method_7960()) slots.add(i + ": " + main[i]);
		}
		return slots.toString();
	}
}
