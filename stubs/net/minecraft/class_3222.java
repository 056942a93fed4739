// Stand-in for Minecraft's ServerPlayerEntity (class_3222); the real game cannot be had here.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final int permissionLevel;

	public class_3222(class_3218 world, String name, int permissionLevel) {
		super(world, name);
		this.permissionLevel = permissionLevel;
	}

	public class_3218 method_51469() { return (class_3218) method_37908(); }

	public void method_43496(class_2561 message) {
		method_7353(message, false);
	}

	/** The source of the commands this player types. */
	public class_2168 getCommandSource() {
		return new class_2168(this, permissionLevel);
	}
}
