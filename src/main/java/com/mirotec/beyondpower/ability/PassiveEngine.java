/*
 * Applies passive effects to each player once per server tick, scaled by the divine stage read
 * through DivineHolder. For each player in the server's list, tick first compares the stored
 * previous health with the current value to record when it last dropped. It then grants tokens if
 * the stage has risen, and then layers the effects for stages 1 to 5, so each higher stage adds to
 * those below it. The private helpers each query a box around the player and act on the entities
 * inside it. All state lives in static maps keyed by player UUID plus one shared tick counter, so
 * every interval and cooldown is measured against that counter.
 */
package com.mirotec.beyondpower.ability;

import com.mirotec.beyondpower.api.DivineHolder;
import com.mirotec.beyondpower.item.ModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1429;
import net.minecraft.class_1541;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3483;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public final class PassiveEngine {
	private PassiveEngine() {}

	/**
	 * Counts calls to tick. The periodic effects test tickCounter modulo 6, 8, 10, 20 or 40, and
	 * the hurt and barrier windows subtract stored values of it.
	 */
	private static int tickCounter = 0;
	/**
	 * Holds each player's cur from the previous tick. It is absent on a player's first tick, when
	 * method_6063 is used as the default instead.
	 */
	private static final Map<UUID, Float> lastHealth = new HashMap<>();
	/**
	 * Holds the tick at which cur last fell below prev. The stage 4 hurt sound and the stage 5
	 * out-of-combat check read it, with 0 as the default.
	 */
	private static final Map<UUID, Integer> lastHurtTick = new HashMap<>();
	/**
	 * Holds the highest stage already rewarded with tokens. It is only ever raised, so a player
	 * who drops a stage and regains it gets no second grant.
	 */
	private static final Map<UUID, Integer> lastStage = new HashMap<>();
	/**
	 * Holds the tick of each player's last low-health barrier. The default of -10000 lets the
	 * first trigger pass the 600-tick cooldown at once.
	 */
	private static final Map<UUID, Integer> lastBarrierTick = new HashMap<>();

	/**
	 * The 5s and 30s windows below assume exactly one call per server tick. Hurt tracking runs
	 * before the stage blocks because stages 4 and 5 read lastHurtTick, prev and cur in the same
	 * pass.
	 */
	public static void tick(MinecraftServer server) {
		tickCounter++;
		for (class_3222 player : server.method_3760().method_14571()) {
			// The cast throws ClassCastException if a player object does not implement
			// DivineHolder.
			DivineHolder holder = (DivineHolder) player;
			int stage = holder.getDivineStage();
			// Players at stage 0 or below get none of the effects, only the resets of step height
			// (below stage 2) and of flight and knockback resistance (below stage 3).

			UUID id = player.method_5667();
			// On a player's first tick prev defaults to method_6063, so a player first seen with
			// cur below that value is counted as hurt once.
			float prev = lastHealth.getOrDefault(id, player.method_6063());
			float cur = player.method_6032();
			if (cur < prev) {
				lastHurtTick.put(id, tickCounter);
				if (stage >= 5) {
					// At stage 5 every drop shields other players within 8 blocks for 60 ticks.
					// There is no cooldown, so repeated drops reapply it.
					grantAllyShield(player, 8.0, 60);
				}
			}
			lastHealth.put(id, cur);

			// A player first seen at stage 3 has prevStage 0, so grantTokensForStage(3) runs once
			// and hands out the stage 2 and stage 3 tokens together.
			int prevStage = lastStage.getOrDefault(id, 0);
			if (stage > prevStage) {
				grantTokensForStage(player, stage);
				lastStage.put(id, stage);
			}

			boolean inDarkness = isDark(player);

			if (stage >= 1) {
				// Energy grows by 1 per tick, or by 2 while cur is under half of method_6063. For
				// example, with method_6063 at 20 and cur at 9, 9 < 10 gives +2. No cap is applied
				// here.
				int bonus = 1;
				if (cur < player.method_6063() * 0.5f) bonus += 1;
				holder.setDivineEnergy(holder.getDivineEnergy() + bonus);
				if (cur < player.method_6063() * 0.5f && tickCounter % 10 == 0) {
					spawnAround((class_3218) player.method_37908(), player.method_19538(), class_2398.field_28479, 3);
				}
			}

			if (stage >= 2) {
				if (inDarkness) {
					// Twilight vision + soft glow for nearby entities
					player.method_6092(new class_1293(class_1294.field_5925, 220, 0, true, false));
					glowNearbyInDark(player, 12.0);
					// Throttled so the darkness sound plays every 40 ticks and the particles every
					// 8 ticks, not on every tick.
					if (tickCounter % 40 == 0) {
						player.method_37908().method_8396(null, player.method_24515(), class_3417.field_43154, class_3419.field_15248, 0.4f, 1.6f);
					}
					if (tickCounter % 8 == 0) {
						spawnAround((class_3218) player.method_37908(), player.method_19538(), class_2398.field_11207, 2);
					}
				}
				// Shadowstep: small speed burst, higher step height and ignore small falls on landing
				int amp = player.method_5624() ? 1 : 0;
				// amp is 1 while method_5624 is true, otherwise 0. Reapplying a 40-tick effect on
				// every tick keeps it running continuously.
				player.method_6092(new class_1293(class_1294.field_5904, 40, amp, true, false));
				class_1324 stepHeight = player.method_5996(class_5134.field_47761);
				// Only raises the base to 1.6 and leaves higher values alone. The else branch
				// below handles lowering it for lower stages.
				if (stepHeight != null && stepHeight.method_6201() < 1.6) {
					stepHeight.method_6192(1.6);
				}
				// Fall distances up to 3 are cleared here. At stage 3 and above this runs before
				// the shockwave check, so only falls above 3 reach the shockwave.
				if (player.method_24828() && player.field_6017 > 0.0f && player.field_6017 <= 3.0f) {
					player.field_6017 = 0.0f;
				}
				if ((player.method_18798().method_1027() > 0.01 || player.method_5624()) && tickCounter % 6 == 0) {
					spawnAround((class_3218) player.method_37908(), player.method_19538(), class_2398.field_11211, 2);
				}
				// Projectile Aegis: chance to shatter or reflect projectiles nearby
				projectileAegis(player, 0.2f, 0.1f);
			} else {
				class_1324 stepHeight = player.method_5996(class_5134.field_47761);
				// Below stage 2 the base is forced back to 0.6, which overwrites any other value set
				// elsewhere.
				if (stepHeight != null && stepHeight.method_6201() != 0.6) {
					stepHeight.method_6192(0.6);
				}
			}

			// Stage 3 effects are re-evaluated every tick, so they stop as soon as the stage falls
			// below 3.
			if (stage >= 3) {
				// Aura of Invulnerability: constant fire resistance
				player.method_6092(new class_1293(class_1294.field_5918, 40, 0, true, false));
				if (tickCounter % 6 == 0) {
					spawnAround((class_3218) player.method_37908(), player.method_19538().method_1031(0, 1.0, 0), class_2398.field_11240, 2);
				}
				// Mjolnir's Wrath: strong knockback resistance and slam
				class_1324 knockback = player.method_5996(class_5134.field_23718);
				// Raises the base only when it is below 1.0. The reset further down undoes it only
				// when the value is exactly 1.0.
				if (knockback != null && knockback.method_6201() < 1.0) {
					knockback.method_6192(1.0);
				}
				if (player.method_24828() && player.field_6017 > 3.0f) {
					// The radius is 2 plus 0.6 per unit of fall, capped at 6. A fall of 4 gives
					// 4.4, and any fall of about 6.67 or more gives 6.
					shockwave(player, Math.min(6.0, 2.0 + player.field_6017 * 0.6));
					// Cleared after the shockwave so the same landing cannot trigger it again on
					// the next tick.
					player.field_6017 = 0.0f;
				}
				// Flight stabilize
				if (!player.method_31549().field_7478) {
					player.method_31549().field_7478 = true;
					player.method_7355();
				}
			} else if (player.method_31549().field_7478 && !player.method_7337() && !player.method_7325()) {
				player.method_31549().field_7478 = false;
				player.method_31549().field_7479 = false;
				player.method_7355();
			}
			// Below stage 3 the knockback resistance that stage 3 raised to 1.0 returns to 0.
			class_1324 knockback = player.method_5996(class_5134.field_23718);
			if (stage < 3 && knockback != null && knockback.method_6201() == 1.0) {
				knockback.method_6192(0.0);
			}

			// Stage 4 adds to stages 2 and 3, so projectileAegis runs twice per tick here: once
			// from the stage 2 block with 0.2/0.1 and once below with 0.2/0.2.
			if (stage >= 4) {
				// Zone of Stasis: slow/weaken hostiles nearby
				class_243 c = player.method_19538();
				double r = 8.0;
				// A cube of side 16 centred on the player; unlike a sphere, it also catches
				// entities at the corners.
				class_238 area = new class_238(c.field_1352 - r, c.field_1351 - r, c.field_1350 - r, c.field_1352 + r, c.field_1351 + r, c.field_1350 + r);
				List<class_1309> mobs = player.method_37908().method_8390(class_1309.class, area, e -> e.method_5732() && e != player);
				for (class_1309 living : mobs) {
					// Only class_1569 instances among the filtered entities are slowed and
					// weakened. Other living entities in range are left alone.
					if (living instanceof class_1569) {
						living.method_6092(new class_1293(class_1294.field_5911, 40, 1));
						living.method_6092(new class_1293(class_1294.field_5909, 40, 0));
						// Periodic burn and damage burst on undead
						if (tickCounter % 40 == 0 && isUndead(living)) {
							living.method_5639(2.0f);
							living.method_5643(player.method_37908().method_48963().method_48831(), 1.0f);
							((class_3218) player.method_37908()).method_14199(class_2398.field_22246, living.method_23317(), living.method_23318() + living.method_17682() * 0.5, living.method_23321(), 6, 0.2, 0.2, 0.2, 0.0);
						}
					}
				}
				// Purification & Stabilization: stop TNT/projectiles within 6
				realityStabilization(player, 6.0);
				// Mob subjugation: neutralize hostiles instead of flee-only
				mobSubjugation(player, 8.0);
				// Projectile Aegis upgrade for stage IV
				projectileAegis(player, 0.2f, 0.2f);
				// Indestructible feedback: sound on the tick after being hit
				if (tickCounter - lastHurtTick.getOrDefault(id, 0) == 1) {
					player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15119, class_3419.field_15248, 0.6f, 1.2f);
				}
			}

			if (stage >= 5) {
				// Domain passive: reality control and resistance
				player.method_6092(new class_1293(class_1294.field_5907, 40, 0, true, false));
				// Meditation: out of combat for 5s -> regen and ambience
				boolean outOfCombat = tickCounter - lastHurtTick.getOrDefault(id, 0) > 100;
				if (outOfCombat) {
					player.method_6092(new class_1293(class_1294.field_5924, 40, 1, true, false));
					// Runs on every out-of-combat tick, healing each injured ally by 1.0 per tick.
					healAlliesNearby(player, 6.0, 1.0f);
					if (tickCounter % 40 == 0) {
						spawnAround((class_3218) player.method_37908(), player.method_19538(), class_2398.field_11207, 3);
					}
				}
				// Divine Hunger: slowly restore saturation
				if (tickCounter % 20 == 0) {
					player.method_7344().method_7585(0, 0.5f);
				}
				// Reality alteration: heal back any damage beyond 20 taken since the last tick
				float took = prev - cur;
				// prev and cur come from this tick's comparison. A fall from 30 to 5 gives took
				// 25, so 5 is healed back.
				if (took > 20.0f) {
					player.method_6025(took - 20.0f);
				}
				// Low-health inversion trigger: at or below 8 HP grant invulnerability window
				if (cur <= 8.0f) {
					// Checked on every tick while cur is 8 or lower, but fires at most once per
					// 600 ticks. A barrier at tick 1000 blocks the next one until tick 1600.
					int last = lastBarrierTick.getOrDefault(id, -10000);
					if (tickCounter - last >= 600) { // 30s cooldown
						player.method_6092(new class_1293(class_1294.field_5907, 60, 3));
						player.method_6092(new class_1293(class_1294.field_5898, 60, 3));
						player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15248, 1.2f, 1.2f);
						spawnAround((class_3218) player.method_37908(), player.method_19538().method_1031(0, 1.0, 0), class_2398.field_28479, 10);
						lastBarrierTick.put(id, tickCounter);
					}
				}
			}

				// Final Trial (Fear): empowerment when Fear - Faith >= 50 and stage >= 4
				int fear = holder.getFear();
				int faith = holder.getFaith();
				// This check runs for every stage, but needs stage >= 4. The amplifier is
				// 1 at stage 5, otherwise 0.
				if (fear - faith >= 50 && stage >= 4) {
					int amp = stage >= 5 ? 1 : 0;
					player.method_6092(new class_1293(class_1294.field_5910, 40, amp, true, false));
				}
		}
	}

		/**
		 * Dark means method_22339 at the player's block position is under 4 and method_8311 is
		 * false there.
		 */
		private static boolean isDark(class_3222 player) {
			class_2338 pos = player.method_24515();
			class_3218 world = player.method_51469();
			int blockLight = world.method_22339(pos);
			boolean sky = world.method_8311(pos);
			return blockLight < 4 && !sky; // avoid torches/surface
		}

		/**
		 * Each entity in the box whose own block position has method_22339 under 4 gets field_5912
		 * for 40 ticks. Unlike isDark, this check ignores method_8311.
		 */
		private static void glowNearbyInDark(class_3222 player, double radius) {
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - radius, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + radius, c.field_1350 + radius);
			List<class_1309> entities = player.method_37908().method_8390(class_1309.class, area, candidate -> candidate.method_5732() && candidate != player);
			for (class_1309 e : entities) {
				class_2338 p = class_2338.method_49638(e.method_19538());
				int light = player.method_37908().method_22339(p);
				if (light < 4) {
					e.method_6092(new class_1293(class_1294.field_5912, 40, 0));
				}
			}
		}

		/**
		 * Rolls one float per projectile in the 4-block box that the player does not own. A roll
		 * below shatterChance removes it, a roll below shatterChance + reflectChance redirects it,
		 * and anything higher leaves it alone. With 0.2 and 0.1, a roll of 0.25 reflects and 0.35
		 * does nothing.
		 */
		private static void projectileAegis(class_3222 player, float shatterChance, float reflectChance) {
			class_243 c = player.method_19538();
			double r = 4.0;
			class_238 area = new class_238(c.field_1352 - r, c.field_1351 - r, c.field_1350 - r, c.field_1352 + r, c.field_1351 + r, c.field_1350 + r);
			List<class_1676> projectiles = player.method_37908().method_8390(class_1676.class, area, p -> p.method_5805() && p.method_24921() != player);
			class_5819 rand = player.method_37908().field_9229;
			for (class_1676 p : projectiles) {
				double dist = p.method_19538().method_1022(c);
				// The box is a cube, so this trims projectiles near its corners that lie more than
				// 4.5 from the player.
				if (dist > r + 0.5) continue;
				float roll = rand.method_43057();
				if (roll < shatterChance) {
					p.method_31472();
					player.method_37908().method_8396(null, class_2338.method_49638(p.method_19538()), class_3417.field_15081, class_3419.field_15248, 0.5f, 1.8f);
					((class_3218) player.method_37908()).method_14199(class_2398.field_11203, p.method_23317(), p.method_23318(), p.method_23321(), 6, 0.1, 0.1, 0.1, 0.0);
					continue;
				}
				if (roll < shatterChance + reflectChance) {
					class_1297 owner = p.method_24921();
					class_243 curV = p.method_18798();
					double speed = curV.method_1033();
					class_243 dir;
					// A living owner gets the projectile aimed back at its position raised by
					// method_5751. Any other owner, or none, just has the current direction
					// reversed.
					if (owner instanceof class_1309 shooter) {
						class_243 target = shooter.method_19538().method_1031(0, shooter.method_5751(), 0);
						dir = target.method_1020(p.method_19538()).method_1029();
					} else {
						dir = curV.method_1021(-1).method_1029();
					}
					// Keeps the projectile's speed but raises it to at least 0.6, so a slow
					// projectile still flies back noticeably.
					p.method_18799(dir.method_1021(Math.max(speed, 0.6)));
					p.field_6037 = true;
					player.method_37908().method_8396(null, class_2338.method_49638(p.method_19538()), class_3417.field_23115, class_3419.field_15248, 0.4f, 1.6f);
					((class_3218) player.method_37908()).method_14199(class_2398.field_29644, p.method_23317(), p.method_23318(), p.method_23321(), 8, 0.1, 0.1, 0.1, 0.0);
				}
			}
		}

		/**
		 * The box reaches only 1 above and below the player but radius sideways. Each entity
		 * inside is pushed 0.6 horizontally away from the player with 0.2 upward.
		 */
		private static void shockwave(class_3222 player, double radius) {
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - 1.0, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + 1.0, c.field_1350 + radius);
			List<class_1297> entities = player.method_37908().method_8333(player, area, e -> e.method_5805() && e.method_5732());
			for (class_1297 e : entities) {
				class_243 away = e.method_19538().method_1020(c).method_1029().method_1021(0.6);
				e.method_5762(away.field_1352, 0.2, away.field_1350);
				e.field_6037 = true;
			}
			player.method_37908().method_8396(null, player.method_24515(), class_3417.field_26941, class_3419.field_15248, 0.8f, 0.8f);
		}

		private static boolean isUndead(class_1309 living) {
			return living.method_5864().method_20210(class_3483.field_46232);
		}

		/**
		 * Removes every live class_1668 in the box outright. class_1541 closer than 3 is removed,
		 * while those from 3 out to the box edge are pushed 0.4 away on each tick.
		 */
		private static void realityStabilization(class_3222 player, double radius) {
			class_3218 world = player.method_51469();
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - radius, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + radius, c.field_1350 + radius);
			// Fireballs/projectiles: shatter and purify
			List<class_1668> fireballs = world.method_8390(class_1668.class, area, class_1297::method_5805);
			for (class_1668 fb : fireballs) {
				fb.method_31472();
				world.method_14199(class_2398.field_11203, fb.method_23317(), fb.method_23318(), fb.method_23321(), 6, 0.1, 0.1, 0.1, 0.0);
			}
			// TNT: defuse if near; otherwise slight pushback
			List<class_1541> tnts = world.method_8390(class_1541.class, area, class_1297::method_5805);
			for (class_1541 t : tnts) {
				double distance = t.method_19538().method_1022(c);
				if (distance < 3.0) {
					t.method_31472();
					world.method_14199(class_2398.field_11204, t.method_23317(), t.method_23318(), t.method_23321(), 8, 0.2, 0.2, 0.2, 0.0);
				} else {
					class_243 push = t.method_19538().method_1020(c).method_1029().method_1021(0.4);
					t.method_5762(push.field_1352, 0.1, push.field_1350);
					t.field_6037 = true;
				}
			}
		}

		/**
		 * tyrant uses the same Fear minus Faith of at least 50 test as the empowerment in tick. It
		 * raises each amplifier by one and adds field_5909 at level 2. method_5980 is passed null
		 * for every hostile on every call.
		 */
		private static void mobSubjugation(class_3222 player, double radius) {
			class_3218 world = player.method_51469();
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - radius, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + radius, c.field_1350 + radius);
			DivineHolder holder = (DivineHolder) player;
			boolean tyrant = (holder.getFear() - holder.getFaith()) >= 50;
			// Hostiles are class_1308 instances that are also class_1569. This filter checks
			// neither liveness nor excludes the player.
			List<class_1308> hostiles = world.method_8390(class_1308.class, area, e -> e instanceof class_1569);
			for (class_1308 hostile : hostiles) {
				hostile.method_6092(new class_1293(class_1294.field_5911, 40, tyrant ? 2 : 1));
				hostile.method_6092(new class_1293(class_1294.field_5916, 40, tyrant ? 1 : 0));
				if (tyrant) {
					hostile.method_6092(new class_1293(class_1294.field_5909, 40, 2));
				}
				hostile.method_5980(null);
				// apply a weak push away from player for intimidation
				class_243 away = hostile.method_19538().method_1020(c).method_1029().method_1021(0.2);
				hostile.method_5762(away.field_1352, 0.0, away.field_1350);
				hostile.field_6037 = true;
			}
			// Briefly affect nearby animals
			List<class_1429> passives = world.method_8390(class_1429.class, area, class_1297::method_5805);
			// Animals get only a 20-tick effect, which lasts because it is reapplied on every tick
			// at stage 4.
			for (class_1429 p : passives) {
				p.method_6092(new class_1293(class_1294.field_5909, 20, tyrant ? 2 : 1));
			}
		}

		/**
		 * Faith rises on the calling player, not the ally, by 1 per injured ally per call. Two
		 * injured allies over 20 ticks add 40 Faith, which also pushes the player away from
		 * tyrant.
		 */
		private static void healAlliesNearby(class_3222 player, double radius, float amount) {
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - radius, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + radius, c.field_1350 + radius);
			List<class_1657> allies = player.method_37908().method_8390(class_1657.class, area, p -> p != player);
			for (class_1657 ally : allies) {
				if (ally.method_6032() < ally.method_6063()) {
					ally.method_6025(amount);
					// Healing an ally raises Faith
					DivineHolder holder = (DivineHolder) player;
					holder.setFaith(holder.getFaith() + 1);
				}
			}
		}

		/**
		 * Plays the sound even when no other player is in range.
		 */
		private static void grantAllyShield(class_3222 player, double radius, int durationTicks) {
			class_243 c = player.method_19538();
			class_238 area = new class_238(c.field_1352 - radius, c.field_1351 - radius, c.field_1350 - radius, c.field_1352 + radius, c.field_1351 + radius, c.field_1350 + radius);
			List<class_1657> allies = player.method_37908().method_8390(class_1657.class, area, p -> p != player);
			for (class_1657 ally : allies) {
				ally.method_6092(new class_1293(class_1294.field_5907, durationTicks, 0));
			}
			player.method_37908().method_8396(null, player.method_24515(), class_3417.field_26980, class_3419.field_15248, 0.6f, 1.2f);
		}

		/**
		 * The thresholds are cumulative, and giveIfMissing skips tokens already held, so repeat
		 * calls for a stage never duplicate a token. Stage 5 adds nothing beyond the stage 4 set.
		 */
		private static void grantTokensForStage(class_3222 player, int stage) {
			if (stage >= 2) {
				giveIfMissing(player, ModItems.TOKEN_LASER);
			}
			if (stage >= 3) {
				giveIfMissing(player, ModItems.TOKEN_GRAVITY);
				giveIfMissing(player, ModItems.TOKEN_CONVERT);
				giveIfMissing(player, ModItems.TOKEN_SOLARFLARE);
				giveIfMissing(player, ModItems.TOKEN_TECTONIC);
				giveIfMissing(player, ModItems.TOKEN_TIMEFRACTURE);
				giveIfMissing(player, ModItems.TOKEN_SPATIALREND);
			}
			if (stage >= 4) {
				giveIfMissing(player, ModItems.TOKEN_ORBITAL);
				giveIfMissing(player, ModItems.TOKEN_JUDGMENT);
				giveIfMissing(player, ModItems.TOKEN_VOIDIMPLOSION);
				giveIfMissing(player, ModItems.TOKEN_BARRIER);
				giveIfMissing(player, ModItems.TOKEN_REALITYCOLLAPSE);
				giveIfMissing(player, ModItems.TOKEN_ECHO);
			}
		}

	private static void spawnAround(class_3218 world, class_243 pos, class_2394 particle, int count) {
		// Particles are raised 1 above pos. The stage-3 aura and the low-health barrier already
		// add 1, so theirs appear 2 above the player.
		world.method_14199(particle, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, count, 0.3, 0.2, 0.3, 0.0);
	}

	/**
	 * Only the slots that hasItem scans count, so one copy anywhere among them blocks a new stack.
	 */
	private static void giveIfMissing(class_3222 player, class_1792 item) {
		if (hasItem(player, item)) return;
		class_1799 stack = new class_1799(item);
		player.method_31548().method_7398(stack);
	}

	/**
	 * Scans every index below method_5439, then checks method_6079 separately. Items are matched
	 * by type only, ignoring count and other data.
	 */
	private static boolean hasItem(class_3222 player, class_1792 item) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_7909() == item) return true;
		}
		class_1799 off = player.method_6079();
		if (!off.method_7960() && off.method_7909() == item) return true;
		return false;
	}
}
