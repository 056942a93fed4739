// Stand-in for Minecraft's EntityTypeTags (class_3483), each tag a key; the real game cannot be had here.
package net.minecraft;

public final class class_3483 {
	private class_3483() {}

	public static final String field_46232 = "undead";
}
