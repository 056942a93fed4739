// Stand-in for Minecraft's EntityAttributes (class_5134), each attribute a key; the real game cannot be had here.
package net.minecraft;

public final class class_5134 {
	private class_5134() {}

	public static final String field_47761 = "generic.step_height";
	public static final String field_23718 = "generic.knockback_resistance";
}
