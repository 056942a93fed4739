// Stand-in for Minecraft's StatusEffectInstance (class_1293); the real game cannot be had here.
package net.minecraft;

public class class_1293 {
	final String effect;
	private final int duration;
	private final int amplifier;

	public class_1293(String effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** The stand-in draws no particles, so ambient and showParticles change nothing. */
	public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(effect, duration, amplifier);
	}

	@Override
	public String toString() {
		return effect + " " + amplifier + " for " + duration;
	}
}
