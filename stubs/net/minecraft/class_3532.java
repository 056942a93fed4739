// Stand-in for Minecraft's MathHelper (class_3532); the real game cannot be had here.
package net.minecraft;

public final class class_3532 {
	private class_3532() {}

	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}
