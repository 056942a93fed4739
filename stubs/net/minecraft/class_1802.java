// Stand-in for Minecraft's Items (class_1802), the few the mod uses; the real game cannot be had here.
package net.minecraft;

public final class class_1802 {
	private class_1802() {}

	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_8137 = register("nether_star");
	public static final class_1792 field_8626 = register("tnt");
	public static final class_1792 field_8884 = register("flint_and_steel");
	public static final class_1792 field_27063 = register("amethyst_shard");

	private static class_1792 register(String name) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793()));
	}
}
