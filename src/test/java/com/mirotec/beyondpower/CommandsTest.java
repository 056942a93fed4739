/*
 * Runs the stat commands through a fresh game's console and checks what they print and what the
 * player holds after: set, add and get for each value, refusal of an out-of-range stage, clamping
 * at the holder's bounds, and the values kept over a relog.
 */
package com.mirotec.beyondpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameSession {
	@Test
	void statCommandsSetAddAndGetThePlayersValues() {
		// 400 set plus 50 added gives the 450; faith 10 plus -30 gives -20, so an add can take
		// faith below zero.
		String printed = run("/ascend 3", "/divine set 400", "/divine add 50", "/divine get",
				"/faith set 10", "/faith add -30", "/faith get", "/fear set 7", "/fear add 5", "/fear get");
		assertTrue(printed.contains("Divine energy: 450, stage: 3"), printed);
		assertTrue(printed.contains("Faith: -20"), printed);
		assertTrue(printed.contains("Fear: 12"), printed);
	}

	@Test
	void anArgumentOutOfRangeIsRefusedAndChangesNothing() {
		String printed = run("/ascend 6");
		assertTrue(printed.contains("[error] Integer must not be more than 5, found 6"), printed);
		// A fresh player starts at stage 1, so the refused /ascend left the stage as it was.
		assertEquals(1, holder().getDivineStage());
	}

	@Test
	void theHolderClampsWhatTheCommandsAdd() {
		run("/divine set 900", "/divine add 500", "/faith set 10000", "/faith add 10000", "/fear set -10000", "/fear add -1");
		// 900 plus 500 would be 1400, which the holder caps at 1000.
		assertEquals(1000, holder().getDivineEnergy());
		assertEquals(10000, holder().getFaith());
		assertEquals(-10000, holder().getFear());
	}

	@Test
	void theFiveValuesSurviveASaveAndReload() {
		run("/ascend 4", "/divine set 321", "/faith set -12", "/fear set 34");
		// No command sets the infusion count, so it is set on the holder directly.
		holder().setInfusionCount(7);
		run("relog");
		assertEquals(321, holder().getDivineEnergy());
		assertEquals(4, holder().getDivineStage());
		assertEquals(-12, holder().getFaith());
		assertEquals(34, holder().getFear());
		assertEquals(7, holder().getInfusionCount());
	}
}
