// Stand-in for Minecraft's Box (class_238); the real game cannot be had here.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	private final double[] min;
	private final double[] max;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
		this.max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
	}

	public boolean intersects(class_238 other) {
		for (int i = 0; i < 3; i++) {
			if (min[i] >= other.max[i] || max[i] <= other.min[i]) return false;
		}
		return true;
	}

	/** Grows the box on the side each component of the vector points to. */
	public class_238 method_18804(class_243 v) {
		double[] d = {v.field_1352, v.field_1351, v.field_1350};
		double[] lo = min.clone();
		double[] hi = max.clone();
		for (int i = 0; i < 3; i++) {
			if (d[i] < 0) lo[i] += d[i]; else hi[i] += d[i];
		}
		return new class_238(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
	}

	public class_238 method_1014(double amount) {
		return new class_238(min[0] - amount, min[1] - amount, min[2] - amount, max[0] + amount, max[1] + amount, max[2] + amount);
	}

	/** The point where the segment from start to end enters the box, if it does. */
	public Optional<class_243> method_992(class_243 start, class_243 end) {
		double[] s = {start.field_1352, start.field_1351, start.field_1350};
		double[] d = {end.field_1352 - s[0], end.field_1351 - s[1], end.field_1350 - s[2]};
		double enter = 0.0;
		double leave = 1.0;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0.0) {
				if (s[i] < min[i] || s[i] > max[i]) return Optional.empty();
				continue;
			}
			double t1 = (min[i] - s[i]) / d[i];
			double t2 = (max[i] - s[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave ? Optional.of(start.method_35590(end, enter)) : Optional.empty();
	}
}
