// Stand-in for Minecraft's EntityHitResult (class_3966); the real game cannot be had here.
package net.minecraft;

public class class_3966 extends class_239 {
	/** The stand-in reports an entity hit by its type and position. */
	public class_3966(class_1297 entity, class_243 pos) {
		super(pos, class_239.class_240.field_1331);
	}
}
