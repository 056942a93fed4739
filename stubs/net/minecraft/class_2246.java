// Stand-in for Minecraft's Blocks (class_2246), the few the mod and the console use; the real game cannot be had here.
package net.minecraft;

public final class class_2246 {
	private class_2246() {}

	public static final class_2248 field_10124 = register("air");
	public static final class_2248 field_10340 = register("stone");
	public static final class_2248 field_10201 = register("diamond_block");
	public static final class_2248 field_10327 = register("beacon");
	public static final class_2248 field_10431 = register("oak_log");
	public static final class_2248 field_10485 = register("enchanting_table");
	public static final class_2248 field_10540 = register("obsidian");
	public static final class_2248 field_22108 = register("netherite_block");
	public static final class_2248 field_22423 = register("crying_obsidian");

	private static class_2248 register(String name) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), new class_2248());
	}
}
