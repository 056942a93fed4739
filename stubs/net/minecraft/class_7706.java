// Stand-in for Minecraft's ItemGroups (class_7706), each tab a key; the real game cannot be had here.
package net.minecraft;

public final class class_7706 {
	private class_7706() {}

	public static final String field_41060 = "tools";
}
