// Stand-in for Minecraft's GameOptions (class_315); the real game cannot be had here.
package net.minecraft;

public class class_315 {
	public boolean field_1842;
}
