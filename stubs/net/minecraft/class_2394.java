// Stand-in for Minecraft's ParticleEffect (class_2394); the real game cannot be had here. Particles are accepted and dropped.
package net.minecraft;

public class class_2394 {}
