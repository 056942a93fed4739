// Stand-in for Minecraft's ItemEntity (class_1542), a dropped stack; the real game cannot be had here.
package net.minecraft;

public class class_1542 extends class_1297 {
	class_1799 stack = class_1799.field_8037;

	public class_1542(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public String toString() {
		return super.toString() + ", stack " + stack;
	}
}
