// Stand-in for Minecraft's SoundEvents (class_3417), the ones the mod plays; the real game cannot be had here.
package net.minecraft;

public final class class_3417 {
	private class_3417() {}

	/**
	 * Each sound here is a bare object with no id or registration, unlike the game's sound events,
	 * which carry their identifiers.
	 */
	public static final class_3414 field_14671 = new class_3414();
	public static final class_3414 field_14703 = new class_3414();
	public static final class_3414 field_14792 = new class_3414();
	public static final class_3414 field_14833 = new class_3414();
	public static final class_3414 field_14865 = new class_3414();
	public static final class_3414 field_14891 = new class_3414();
	public static final class_3414 field_14898 = new class_3414();
	public static final class_3414 field_14970 = new class_3414();
	public static final class_3414 field_15026 = new class_3414();
	public static final class_3414 field_15045 = new class_3414();
	public static final class_3414 field_15081 = new class_3414();
	public static final class_3414 field_15119 = new class_3414();
	public static final class_3414 field_15195 = new class_3414();
	public static final class_3414 field_19344 = new class_3414();
	public static final class_3414 field_23115 = new class_3414();
	public static final class_3414 field_26941 = new class_3414();
	public static final class_3414 field_26980 = new class_3414();
	public static final class_3414 field_26982 = new class_3414();
	public static final class_3414 field_43154 = new class_3414();
	public static final class_6880<class_3414> field_23117 = new class_6880<>(new class_3414());
}
