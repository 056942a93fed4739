// Stand-in for Minecraft's PlayerAbilities (class_1656); the real game cannot be had here.
package net.minecraft;

public class class_1656 {
	public boolean field_7478;
	public boolean field_7479;

	@Override
	public String toString() {
		return "allowFlying " + field_7478 + ", flying " + field_7479;
	}
}
