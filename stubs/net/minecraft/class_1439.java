// Stand-in for Minecraft's IronGolemEntity (class_1439); the real game cannot be had here.
package net.minecraft;

public class class_1439 extends class_1308 {
	public class_1439(class_1299<?> type, class_1937 world) {
		super(type, world, 100.0f);
	}
}
