/*
 * Finds what a player's view ray hits within range by comparing the nearest block hit and the
 * nearest entity hit along the same segment. raycast builds that segment from method_5836 along
 * method_5828 scaled by range, then passes it to both the world query and getEntityHit.
 */
package com.mirotec.beyondpower.ability;

import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3966;

public final class RaycastUtils {
	private RaycastUtils() {}

	public static class_239 raycast(class_1657 player, double range) {
		class_1937 world = player.method_37908();
		class_243 start = player.method_5836(1.0f);
		class_243 look = player.method_5828(1.0f);
		class_243 end = start.method_1019(look.method_1021(range));

		class_239 blockHit = world.method_17742(new class_3959(
			start,
			end,
			class_3959.class_3960.field_17559,
			class_3959.class_242.field_1347,
			player
		));

		// Squared distances from start are compared; a missing hit counts as Double.MAX_VALUE.
		double blockDist = blockHit != null ? blockHit.method_17784().method_1025(start) : Double.MAX_VALUE;

		class_3966 entityHit = getEntityHit(player, start, end);
		double entityDist = entityHit != null ? entityHit.method_17784().method_1025(start) : Double.MAX_VALUE;

		// On an exact tie, the block hit is returned.
		if (entityDist < blockDist) {
			return entityHit != null ? entityHit : blockHit;
		}
		return blockHit;
	}

	private static class_3966 getEntityHit(class_1657 player, class_243 start, class_243 end) {
		// Sweeps the player's box along the ray and grows it by 1, so entities beside the line are
		// considered. The last argument bounds matches to the squared segment length.
		class_238 box = player.method_5829().method_18804(end.method_1020(start)).method_1014(1.0);
		return class_1675.method_18075(player, start, end, box, e -> e.method_5805() && e.method_5732(), start.method_1025(end));
	}
}
