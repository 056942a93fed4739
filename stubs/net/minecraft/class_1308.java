// Stand-in for Minecraft's MobEntity (class_1308); the real game cannot be had here.
package net.minecraft;

public class class_1308 extends class_1309 {
	private class_1309 target;

	public class_1308(class_1299<?> type, class_1937 world, float maxHealth) {
		super(type, world, maxHealth);
	}

	public void method_5980(class_1309 target) { this.target = target; }

	@Override
	public String toString() {
		return super.toString() + (target != null ? ", target #" + target.getId() : "");
	}
}
