// Stand-in for Minecraft's CustomPayload (class_8710); the real game cannot be had here.
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	/** CustomPayload.Id. */
	record class_9154<T extends class_8710>(class_2960 id) {}
}
