// Stand-in for Minecraft's RegistryEntry (class_6880); the real game cannot be had here.
package net.minecraft;

public record class_6880<T>(T comp_349) {}
