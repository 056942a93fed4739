/*
 * Casts powers through /power and through tokens, and checks their effect on mobs, projectiles and
 * blocks along with the energy each one spends. It also checks that the stage gate and the energy
 * cost refuse before anything is spent, and that the raycast stops at a mob in front of a block.
 */
package com.mirotec.beyondpower.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirotec.beyondpower.GameSession;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;

import org.junit.jupiter.api.Test;

class AbilitiesTest extends GameSession {
	@Test
	void powerLaserHitsTheMobInFront() {
		class_1309 zombie = (class_1309) spawn("zombie", 0, 64, 5);
		String printed = run("/ascend 2", "/divine set 100", "/power laser");
		assertTrue(printed.contains("Power executed: laser"), printed);
		assertEquals(0.0f, zombie.method_6032());
		assertEquals(100 - AbilityCosts.DIVINE_LASER, holder().getDivineEnergy());
	}

	@Test
	void usingATokenCastsItsAbility() {
		class_1297 zombie = spawn("zombie", 2, 64, 3);
		run("/ascend 3", "/divine set 1000", "give beyond-power:token_timefracture", "use");
		assertTrue(zombie.toString().contains("slowness 4 for 100"), zombie.toString());
		assertEquals(1000 - AbilityCosts.TIME_FRACTURE, holder().getDivineEnergy());
	}

	@Test
	void voidImplosionPullsForFortyTicksThenDealsFortyDamage() {
		class_1309 golem = (class_1309) spawn("iron_golem", 0, 64, 4);
		run("/ascend 4", "/divine set 1000", "/power voidimplosion", "tick 39");
		assertTrue(golem.method_18798().field_1350 < 0, "pulled back toward the centre in front of it");
		// At tick 39 the golem still has its full 100 health; the 40 damage lands on tick 40,
		// leaving 60.
		assertEquals(100.0f, golem.method_6032());
		run("tick");
		assertEquals(60.0f, golem.method_6032());
	}

	@Test
	void celestialBarrierRemovesProjectilesForItsDuration() {
		class_1297 arrow = spawn("arrow", 0, 65, 10);
		run("/ascend 4", "/divine set 1000", "/power barrier", "tick");
		assertFalse(arrow.method_5805());
		// One tick plus 159 makes 160; an arrow spawned after them survives the next tick, so the
		// barrier lasts no longer than that.
		run("tick 159");
		class_1297 late = spawn("arrow", 0, 65, 10);
		run("tick");
		assertTrue(late.method_5805());
	}

	@Test
	void theStageGateAndTheEnergyCostRefuseWithoutSpending() {
		String printed = run("/ascend 3", "/divine set 1000", "/power orbital");
		assertTrue(printed.contains("[error] Power failed. Check stage/energy or target."), printed);
		assertEquals(1000, holder().getDivineEnergy());
		// At stage 4 the gate passes, so this refusal comes from 149 being below the orbital cost.
		printed = run("/ascend 4", "/divine set 149", "/power orbital");
		assertTrue(printed.contains("[error] Power failed."), printed);
		assertFalse(printed.contains("[explosion]"), printed);
		assertEquals(149, holder().getDivineEnergy());
	}

	@Test
	void matterConversionTurnsStoneAndOakLogOnlyAndSpendsEitherWay() {
		// The looked-at point at y 64 lies on the top face of the block at y 63, so that block is
		// converted; y 64.5 below falls inside the block at y 64.
		String printed = run("/ascend 3", "/divine set 1000", "look 0 64 3", "/power convert", "status 0 63 3");
		assertTrue(printed.contains("minecraft:diamond_block"), printed);
		printed = run("setblock 0 64 3 oak_log", "look 0 64.5 3", "/power convert", "status 0 64 3");
		assertTrue(printed.contains("minecraft:obsidian"), printed);
		printed = run("setblock 0 64 3 beacon", "/power convert", "status 0 64 3");
		assertTrue(printed.contains("Power failed") && printed.contains("minecraft:beacon"), printed);
		// Three casts, the failed beacon one included, each take one conversion cost.
		assertEquals(1000 - 3 * AbilityCosts.MATTER_CONVERT, holder().getDivineEnergy());
	}

	@Test
	void theRaycastPicksTheMobBeforeTheBlockBehindIt() {
		run("setblock 0 65 6 stone");
		class_239 hit = RaycastUtils.raycast(player(), 16.0);
		assertEquals(class_239.class_240.field_1332, hit.method_17783());
		spawn("zombie", 0, 64, 3);
		hit = RaycastUtils.raycast(player(), 16.0);
		assertEquals(class_239.class_240.field_1331, hit.method_17783());
		// The zombie stands at z 3 and is 0.6 wide, so its near face, and the hit, are at 3 minus
		// 0.3.
		assertEquals(2.7, hit.method_17784().field_1350, 1.0E-6);
	}
}
