// Stand-in for Minecraft's ExplosiveProjectileEntity (class_1668); the real game cannot be had here.
package net.minecraft;

public class class_1668 extends class_1676 {
	public class_1668(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
