// Stand-in for Minecraft's ItemStack (class_1799); the real game cannot be had here.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

	/**
	 * Only an item and a count are kept; Minecraft's ItemStack also carries data components.
	 */
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	public void method_7934(int amount) { count -= amount; }

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.method_10221(item);
	}
}
