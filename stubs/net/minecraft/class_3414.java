// Stand-in for Minecraft's SoundEvent (class_3414); the real game cannot be had here. Sounds are accepted and dropped.
package net.minecraft;

public class class_3414 {}
