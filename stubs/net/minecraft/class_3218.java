// Stand-in for Minecraft's ServerWorld (class_3218); the real game cannot be had here.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	/** Particles are accepted and dropped: the stand-in draws none. Returns how many were asked for. */
	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}
}
