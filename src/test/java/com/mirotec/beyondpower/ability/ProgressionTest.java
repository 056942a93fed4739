/*
 * Checks how a player gains faith, fear and stages: kills and hits raise the values, a tick lifts
 * the stage one step when a threshold holds, shrine blocks take amethyst shards, and a 200-tick
 * Rite started with a nether star gives stage 5. It also checks what each stage brings on a tick
 * (effects, attribute values, tokens given or dropped, landing and the low-health barrier) and
 * that these go when the stage falls.
 */
package com.mirotec.beyondpower.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirotec.beyondpower.GameSession;
import com.mirotec.beyondpower.item.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class ProgressionTest extends GameSession {
	@Test
	void killingAHostileMobGivesFaithAndOtherKillsDoNot() {
		spawn("cow", 0, 64, 5);
		run("/ascend 2", "/divine set 100", "/power laser");
		// Faith stays 0 after the laser at the cow; the zombie kill below then adds 2.
		assertEquals(0, holder().getFaith());
		spawn("zombie", 0, 64, 5);
		String printed = run("/power laser");
		assertTrue(printed.contains("+2 Faith for slaying a zombie!"), printed);
		assertEquals(2, holder().getFaith());
	}

	@Test
	void hittingVillagersAndGolemsAndUsingTntOrFlintGiveFear() {
		class_1297 villager = spawn("villager", 1, 64, 1);
		class_1297 golem = spawn("iron_golem", -1, 64, 1);
		class_1297 cow = spawn("cow", 0, 64, 2);
		run("attack #" + villager.getId(), "attack #" + golem.getId(), "attack #" + cow.getId());
		// Three hits, one each on the villager, golem and cow, give 6 fear in all.
		assertEquals(6, holder().getFear());
		run("give tnt", "use", "give flint_and_steel", "use", "give amethyst_shard", "use");
		// Using TNT, flint and steel and a shard once each raises fear from 6 to 8.
		assertEquals(8, holder().getFear());
	}

	@Test
	void ascensionClimbsOneStageATickWhenThresholdsHold() {
		holder().setInfusionCount(3);
		run("/faith set 250");
		String printed = run("tick");
		assertTrue(printed.contains("Ascended to Stage 2!"), printed);
		// Six ticks in all leave the stage at 4: extra ticks do not carry it past 4.
		run("tick 5");
		assertEquals(4, holder().getDivineStage());
	}

	@Test
	void eachThresholdHoldsAtItsEdgeAndStageThreeNeedsThreeShards() {
		// Each step sets a value at or just below its edge and ticks once: fear 49 fails and 50
		// gives stage 2; faith 120 fails with no shards; with 3 shards 119 fails and 120 gives 3;
		// 249 holds at 3 until 250 gives 4.
		run("/fear set 49", "tick");
		assertEquals(1, holder().getDivineStage());
		run("/fear set 50", "tick");
		assertEquals(2, holder().getDivineStage());
		run("/faith set 120", "tick");
		assertEquals(2, holder().getDivineStage());
		holder().setInfusionCount(3);
		run("/faith set 119", "tick");
		assertEquals(2, holder().getDivineStage());
		run("/faith set 120", "tick", "/faith set 249", "tick");
		assertEquals(3, holder().getDivineStage());
		run("/faith set 250", "tick");
		assertEquals(4, holder().getDivineStage());
	}

	@Test
	void aShrineInfusesOneShardAClickOnlyFromStageTwo() {
		run("setblock 3 64 3 beacon", "give amethyst_shard 2");
		String printed = run("useblock 3 64 3");
		assertTrue(printed.contains("You feel unworthy to channel this power."), printed);
		assertEquals(0, holder().getInfusionCount());
		// At stage 2 one click takes one of the two shards, leaving 1 in slot 0.
		printed = run("/ascend 2", "useblock 3 64 3", "status");
		assertEquals(1, holder().getInfusionCount());
		assertTrue(printed.contains("0: 1 minecraft:amethyst_shard"), printed);
	}

	@Test
	void theRiteOfInfinityMakesATrueDeityAfter200Ticks() {
		holder().setInfusionCount(10);
		String printed = run("/ascend 4", "setblock 3 64 3 enchanting_table", "give nether_star", "useblock 3 64 3", "tick 199");
		assertTrue(printed.contains("Rite of Infinity begins..."), printed);
		assertEquals(4, holder().getDivineStage());
		// The 200th tick completes the Rite, not the 199th.
		printed = run("tick");
		assertTrue(printed.contains("You have become a True Deity."), printed);
		assertEquals(5, holder().getDivineStage());
	}

	@Test
	void theRiteRefusesTooLowAStageTooFewShardsAndASecondStart() {
		// The refusals come in order: stage first, then the 10-shard need with 9 infused, then a
		// second start while one runs.
		run("setblock 3 64 3 beacon", "give nether_star", "/ascend 3");
		assertTrue(run("useblock 3 64 3").contains("You must be Ascendant (Stage IV) to attempt the Rite."));
		holder().setInfusionCount(9);
		assertTrue(run("/ascend 4", "useblock 3 64 3").contains("Insufficient infusion. Need at least 10 shards infused."));
		holder().setInfusionCount(10);
		assertTrue(run("useblock 3 64 3").contains("Rite of Infinity begins..."));
		assertTrue(run("useblock 3 64 3").contains("Rite already in progress."));
	}

	@Test
	void passivesAtStageFourAndTheTokensOfEachStageReached() {
		class_1297 zombie = spawn("zombie", 3, 64, 0);
		class_1297 tnt = spawn("tnt", 0, 64, 2);
		run("setblock 0 70 0 stone", "/ascend 4", "/divine set 0", "tick");
		assertEquals(4, holder().getDivineEnergy(), "1 passive and 3 regen a tick");
		String status = run("status");
		assertTrue(status.contains("night_vision") && status.contains("fire_resistance") && status.contains("allowFlying true"), status);
		// Stage 4 sets this base value to 1.6 and the next one to 1.0; stage 1 brings the first
		// back to 0.6, and a stage-0 load brings the second to 0.0.
		assertEquals(1.6, player().method_5996(class_5134.field_47761).method_6201());
		assertEquals(1.0, player().method_5996(class_5134.field_23718).method_6201());
		assertTrue(zombie.toString().contains("weakness"), zombie.toString());
		assertFalse(tnt.method_5805());
		// At stage 4 the first 13 slots each hold a token, the laser token first.
		for (int slot = 0; slot < 13; slot++) assertFalse(player().method_31548().method_5438(slot).method_7960(), "token " + slot);
		assertEquals(ModItems.TOKEN_LASER, player().method_31548().method_5438(0).method_7909());
		run("/ascend 1", "tick");
		assertTrue(run("status").contains("allowFlying false"));
		assertEquals(0.6, player().method_5996(class_5134.field_47761).method_6201());
	}

	@Test
	void aTokenThatFindsTheInventoryFullIsDroppedAtThePlayersFeet() {
		// With all 36 slots filled, the stage 2 token is dropped inside the player's box.
		for (int slot = 0; slot < 36; slot++) player().method_31548().method_5447(slot, new class_1799(ModItems.TOKEN_ECHO));
		run("/ascend 2", "tick");
		String dropped = world.method_8390(class_1542.class, player().method_5829(), item -> true).toString();
		assertTrue(dropped.contains("stack 1 beyond-power:token_laser"), dropped);
	}

	@Test
	void aPlayerLoadedAtStageZeroLosesTheStageThreePassives() {
		// Faith and fear below zero keep both under the thresholds seen above once the stage is
		// loaded back to 0.
		run("/ascend 3", "tick", "/faith set -1", "/fear set -1");
		class_2487 saved = new class_2487();
		// Only the stage key is put in the compound.
		saved.method_10569("BeyondPowerDivineStage", 0);
		player().method_5651(saved);
		assertTrue(run("tick", "status").contains("allowFlying false"));
		assertEquals(0.6, player().method_5996(class_5134.field_47761).method_6201());
		assertEquals(0.0, player().method_5996(class_5134.field_23718).method_6201());
	}

	@Test
	void landingClearsShortFallsAndFromStageThreeLongOnesSlamNearbyMobs() {
		class_1297 zombie = spawn("zombie", 2, 64, 0);
		run("/ascend 2");
		player().field_6017 = 5.0f;
		run("tick");
		// At stage 2 a fall of 5 is kept while 3 is cleared; at stage 3 the 5 is cleared too and
		// the zombie 2 blocks away is pushed.
		assertEquals(5.0f, player().field_6017);
		player().field_6017 = 3.0f;
		run("tick");
		assertEquals(0.0f, player().field_6017);
		player().field_6017 = 5.0f;
		run("/ascend 3", "tick");
		assertEquals(0.0f, player().field_6017);
		assertTrue(zombie.method_18798().field_1352 > 0, "pushed away from the player");
	}

	@Test
	void atStageFiveLowHealthRaisesTheBarrier() {
		run("/ascend 5", "tick");
		// 12 damage is enough for the next tick to raise the barrier.
		player().method_5643(world.method_48963().method_48831(), 12.0f);
		String status = run("tick", "status");
		assertTrue(status.contains("absorption 3 for 60") && status.contains("resistance 3 for 60"), status);
	}
}
