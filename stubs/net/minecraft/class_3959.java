// Stand-in for Minecraft's RaycastContext (class_3959); the real game cannot be had here.
package net.minecraft;

public class class_3959 {
	final class_243 start;
	final class_243 end;

	/** Every non-air block stops the ray in the stand-in, whatever the shape and fluid settings. */
	public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
		this.start = start;
		this.end = end;
	}

	/** OUTLINE. */
	public enum class_3960 { field_17559 }

	/** NONE. */
	public enum class_242 { field_1347 }
}
