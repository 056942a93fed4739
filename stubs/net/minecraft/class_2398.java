// Stand-in for Minecraft's ParticleTypes (class_2398), the ones the mod shows; the real game cannot be had here.
package net.minecraft;

public final class class_2398 {
	private class_2398() {}

	public static final class_2394 field_11203 = new class_2394();
	public static final class_2394 field_11204 = new class_2394();
	public static final class_2394 field_11207 = new class_2394();
	public static final class_2394 field_11211 = new class_2394();
	public static final class_2394 field_11220 = new class_2394();
	public static final class_2394 field_11240 = new class_2394();
	public static final class_2394 field_22246 = new class_2394();
	public static final class_2394 field_28479 = new class_2394();
	public static final class_2394 field_29644 = new class_2394();
}
