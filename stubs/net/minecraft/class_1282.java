// Stand-in for Minecraft's DamageSource (class_1282); the real game cannot be had here.
package net.minecraft;

public class class_1282 {
	final class_1297 attacker;

	class_1282(class_1297 attacker) {
		this.attacker = attacker;
	}
}
