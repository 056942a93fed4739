// Stand-in for Minecraft's ProjectileUtil (class_1675); the real game cannot be had here.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
	private class_1675() {}

	/** The nearest entity in box, other than entity, whose bounding box the segment crosses. */
	public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
		class_3966 nearest = null;
		double best = maxSquaredDistance;
		for (class_1297 other : entity.method_37908().method_8333(entity, box, predicate)) {
			Optional<class_243> hit = other.method_5829().method_992(start, end);
			if (hit.isPresent() && start.method_1025(hit.get()) < best) {
				best = start.method_1025(hit.get());
				nearest = new class_3966(other, hit.get());
			}
		}
		return nearest;
	}
}
