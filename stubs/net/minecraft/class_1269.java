// Stand-in for Minecraft's ActionResult (class_1269); the real game cannot be had here.
package net.minecraft;

public enum class_1269 {
	field_5811("pass"),
	field_5812("success"),
	field_21466("consume");

	private final String label;

	class_1269(String label) {
		this.label = label;
	}

	@Override
	public String toString() { return label; }
}
