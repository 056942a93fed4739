// Stand-in for Minecraft's VexEntity (class_1634); the real game cannot be had here.
package net.minecraft;

public class class_1634 extends class_1569 {
	private int lifeTicks;

	public class_1634(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public void method_7181(int lifeTicks) { this.lifeTicks = lifeTicks; }

	@Override
	public String toString() {
		return super.toString() + ", life ticks " + lifeTicks;
	}
}
