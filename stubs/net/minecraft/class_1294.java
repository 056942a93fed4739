// Stand-in for Minecraft's StatusEffects (class_1294), each effect a key; the real game cannot be had here.
package net.minecraft;

/**
 * Each effect is a plain id string in this stub, where Minecraft's fields hold registry entries of
 * status effects.
 */
public final class class_1294 {
	private class_1294() {}

	public static final String field_5898 = "absorption";
	public static final String field_5901 = "mining_fatigue";
	public static final String field_5904 = "speed";
	public static final String field_5907 = "resistance";
	public static final String field_5909 = "slowness";
	public static final String field_5910 = "strength";
	public static final String field_5911 = "weakness";
	public static final String field_5912 = "glowing";
	public static final String field_5916 = "nausea";
	public static final String field_5918 = "fire_resistance";
	public static final String field_5919 = "blindness";
	public static final String field_5924 = "regeneration";
	public static final String field_5925 = "night_vision";
}
