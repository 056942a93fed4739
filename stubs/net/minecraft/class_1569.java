// Stand-in for Minecraft's Monster (class_1569), here the hostile undead zombie; the real game cannot be had here.
package net.minecraft;

public class class_1569 extends class_1308 {
	public class_1569(class_1299<?> type, class_1937 world) {
		super(type, world, 20.0f);
	}
}
