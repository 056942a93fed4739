// Stand-in for Minecraft's Entity (class_1297); the real game cannot be had here.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private static int nextId = 1;
	private final int id = nextId++;
	private final class_1299<?> type;
	private final class_1937 world;
	protected UUID uuid = UUID.randomUUID();
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);
	private float yaw;
	private float pitch;
	private boolean removed;
	private boolean sprinting;
	private int fireTicks;
	public float field_6017;
	public boolean field_6037;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public int getId() { return id; }
	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }

	public class_2561 method_5477() {
		return class_2561.method_43470(type.method_35050());
	}

	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_2338 method_24515() { return class_2338.method_49638(pos); }
	public double method_5707(class_243 other) { return pos.method_1025(other); }

	public void method_24203(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	/**
	 * Every entity is 1.8 tall and, in method_5829, 0.6 wide in this stub, where Minecraft takes
	 * both from the entity type's dimensions.
	 */
	public float method_17682() { return 1.8f; }
	public float method_5751() { return method_17682() * 0.85f; }

	public class_238 method_5829() {
		return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
				pos.field_1352 + 0.3, pos.field_1351 + method_17682(), pos.field_1350 + 0.3);
	}

	/**
	 * tickDelta is ignored here and in method_5828, where Minecraft interpolates between the last
	 * and the current tick.
	 */
	public class_243 method_5836(float tickDelta) {
		return pos.method_1031(0, method_5751(), 0);
	}

	/** Yaw 0 faces +z and pitch 90 faces down, in degrees. */
	public void setRotation(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_243 method_5828(float tickDelta) {
		double yawRad = Math.toRadians(yaw);
		double pitchRad = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/** Standing on a block: the block just below the feet is not air. */
	public boolean method_24828() {
		// Worked out from the block below on each call, where Minecraft keeps an on-ground flag
		// that movement updates.
		return world.method_8320(class_2338.method_49638(pos.method_1031(0, -0.01, 0))).method_26204() != class_2246.field_10124;
	}

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { this.velocity = velocity.method_1031(x, y, z); }

	public boolean method_5624() { return sprinting; }
	public boolean method_5732() { return true; }
	public boolean method_5805() { return !removed; }
	public void method_31472() { removed = true; }

	public void method_5639(float seconds) {
		fireTicks = Math.max(fireTicks, (int) (seconds * 20));
	}

	/** An entity without health takes no damage. */
	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public class_2487 method_5647(class_2487 nbt) {
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		method_5749(nbt);
	}

	protected void method_5652(class_2487 nbt) {
		nbt.method_10569("Fire", fireTicks);
	}

	protected void method_5749(class_2487 nbt) {
		fireTicks = nbt.method_10550("Fire");
	}

	@Override
	public String toString() {
		return "#" + id + " " + type.method_35050() + " at " + pos + ", velocity " + velocity + ", fire " + fireTicks + (removed ? ", removed" : "");
	}
}
