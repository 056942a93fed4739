// Stand-in for Minecraft's PlayerEntity (class_1657); the real game cannot be had here.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	private final class_1702 hungerManager = new class_1702();

	protected class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world, 20.0f);
		this.name = name;
		// The UUID comes from the name alone, as for Minecraft's offline-mode players, not from a
		// game profile.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public class_2561 method_5477() { return class_2561.method_43470(name); }

	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }
	public class_1702 method_7344() { return hungerManager; }

	/** The stand-in host plays in survival only: no player is in creative or spectator mode. */
	public boolean method_7337() { return false; }
	public boolean method_7325() { return false; }

	/** The main hand holds inventory slot 0. */
	@Override
	public class_1799 method_5998(class_1268 hand) {
		// Minecraft uses the selected hotbar slot instead.
		return hand == class_1268.field_5808 ? inventory.method_5438(0) : super.method_5998(hand);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "[actionbar] " : "[chat] ") + name + ": " + message.getString());
	}

	public void method_7355() {
		System.out.println("[abilities] " + name + ": " + abilities);
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("foodLevel", hungerManager.foodLevel);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		hungerManager.foodLevel = nbt.method_10550("foodLevel");
	}

	@Override
	public String toString() {
		return super.toString() + ", " + abilities + ", " + hungerManager + ", inventory " + inventory;
	}
}
