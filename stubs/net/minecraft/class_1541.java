// Stand-in for Minecraft's TntEntity (class_1541); the real game cannot be had here.
package net.minecraft;

public class class_1541 extends class_1297 {
	public class_1541(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
