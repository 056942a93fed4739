// Stand-in for Minecraft's SoundCategory (class_3419): blocks, players, weather; the real game cannot be had here.
package net.minecraft;

public enum class_3419 {
	field_15245,
	field_15248,
	field_15252
}
