// Stand-in for Minecraft's RenderTickCounter (class_9779), which the HUD is handed and does not read;
// the real game cannot be had here.
package net.minecraft;

public class class_9779 {}
