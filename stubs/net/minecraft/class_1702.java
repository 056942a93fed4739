// Stand-in for Minecraft's HungerManager (class_1702); the real game cannot be had here.
package net.minecraft;

public class class_1702 {
	int foodLevel = 20;
	private float saturation = 5.0f;

	/** Saturation never passes the food level. */
	public void method_7585(int food, float saturation) {
		foodLevel = Math.min(20, foodLevel + food);
		this.saturation = Math.min(foodLevel, this.saturation + saturation);
	}

	@Override
	public String toString() {
		return "food " + foodLevel + ", saturation " + saturation;
	}
}
