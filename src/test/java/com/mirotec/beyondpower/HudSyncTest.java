/*
 * Checks that the HUD draws the values the server synced within ten ticks, that its energy bar
 * widens with energy, and that it draws nothing while hidden.
 */
package com.mirotec.beyondpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirotec.beyondpower.client.HudOverlay;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class HudSyncTest extends GameSession {
	@Test
	void theHudDrawsWhatTheServerSyncedWithinTenTicks() {
		run("/divine set 1000", "/faith set 42", "/fear set -7", "tick 10");
		String drawn = run("hud");
		assertTrue(drawn.contains("1000/1000  |  \ud83c\udf1f 1\" at"), drawn);
		assertTrue(drawn.contains("42  |  \ud83d\udc7f -7\" at"), drawn);
		// Full energy of 1000 fills the bar from x 153 to 273, which is 120 pixels wide.
		assertTrue(drawn.contains("[fill] 153 183 273 193 #FF7AD7FF"), drawn);
	}

	@Test
	void theBarFillsInProportionToEnergyUnlessTheHudIsHidden() {
		HudOverlay.update(250, 2, 0, 0);
		// 250 of 1000 is a quarter, so 30 of the 120 pixels are filled: 153 to 183.
		assertTrue(run("hud").contains("[fill] 153 183 183 193 #FF7AD7FF"));
		class_310.method_1551().field_1690.field_1842 = true;
		try {
			assertEquals("", run("hud"));
		} finally {
			class_310.method_1551().field_1690.field_1842 = false;
		}
	}
}
