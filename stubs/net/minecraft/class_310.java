// Stand-in for Minecraft's MinecraftClient (class_310); the real game cannot be had here.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	/** The player joined to this client, or null. */
	public class_1657 field_1724;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();

	public static class_310 method_1551() { return INSTANCE; }

	/** The stand-in has one thread, so the task runs at once. */
	public void execute(Runnable task) {
		task.run();
	}
}
