// Stand-in for Minecraft's TypedActionResult (class_1271); the real game cannot be had here.
package net.minecraft;

public class class_1271<T> {
	private final class_1269 result;

	private class_1271(class_1269 result) {
		this.result = result;
	}

	public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(class_1269.field_5811); }

	public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
		return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466);
	}

	public class_1269 method_5467() { return result; }
}
