/*
 * Implements each divine ability as a static method that takes a class_3222, casts it to
 * DivineHolder and returns whether the ability fired. Every method first checks getDivineStage
 * against a minimum. It then calls spend to deduct the matching AbilityCosts value, and only when
 * both pass does it act on the world from method_51469. Targets come from one of two places: a
 * RaycastUtils.raycast with a per-ability range, which falls back to the player's own position
 * when it returns null, or axis-aligned boxes around a point. The stage check runs before spend,
 * so a player below the required stage keeps their energy.
 */
package com.mirotec.beyondpower.ability;

import com.mirotec.beyondpower.api.DivineHolder;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1569;
import net.minecraft.class_1634;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;

public final class Abilities {
    private Abilities() {}

    /**
     * Needs stage 4 and ORBITAL_STRIKE. The target is the hit of a 128-unit raycast; when that is
     * null, it is a point 20 units out along method_5828(1.0f) from the player's position. The
     * lightning, the method_8437 call with 6.0f and the sound all act on that one point, so a null
     * from method_5883 skips only the bolt.
     */
    public static boolean orbitalStrike(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.ORBITAL_STRIKE)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 128.0);
        class_243 pos = hr != null ? hr.method_17784() : player.method_19538().method_1019(player.method_5828(1.0f).method_1021(20.0));
        class_2338 bpos = class_2338.method_49638(pos);
        // Strike lightning
        class_1538 lightning = class_1299.field_6112.method_5883(world);
        if (lightning != null) {
            lightning.method_24203(pos.field_1352, pos.field_1351, pos.field_1350);
            world.method_8649(lightning);
        }
        // Explosion
        world.method_8437(null, pos.field_1352, pos.field_1351, pos.field_1350, 6.0f, class_1937.class_7867.field_40890);
        // Nuke-like boom
        world.method_8396(null, bpos, class_3417.field_14792, class_3419.field_15252, 4.0f, 0.7f);

        return true;
    }

    /**
     * Needs stage 3. The area is a cube reaching 12 units each way rather than a sphere, so a mob
     * near a corner, about 20.8 units (12 times the square root of 3) from the player, is still
     * caught. Each matching class_1309 other than the caster gets both class_1293 instances, built
     * with 100 and 4.
     */
    public static boolean timeFracture(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        if (!spend(holder, AbilityCosts.TIME_FRACTURE)) return false;
        class_3218 world = player.method_51469();
        class_243 center = player.method_19538();
        double radius = 12.0;
        class_238 area = new class_238(
                center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius
        );
        // Heavy slow and mining fatigue to nearby mobs
        List<class_1309> entities = world.method_8390(class_1309.class, area, e -> e.method_5732() && e != player);

        for (class_1309 le : entities) {
            le.method_6092(new class_1293(class_1294.field_5909, 100, 4));
            le.method_6092(new class_1293(class_1294.field_5901, 100, 4));
        }
        // Also freeze projectiles lightly by zeroing velocity
        List<class_1676> projectiles = world.method_8390(class_1676.class, area, p -> true);
        for (class_1676 proj : projectiles) {
            proj.method_18800(0, 0, 0);
            proj.field_6037 = true;
        }
        world.method_8396(null, player.method_24515(), class_3417.field_26982, class_3419.field_15248, 1.2f, 0.5f);

        return true;
    }

    /**
     * Needs stage 4 and REALITY_COLLAPSE, which at 500 is the largest cost. The center is the hit
     * of a 12-unit raycast or, failing that, the player's position.
     */
    public static boolean realityCollapse(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.REALITY_COLLAPSE)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 12.0);
        class_243 center = hr != null ? hr.method_17784() : player.method_19538();
        class_2338 base = class_2338.method_49638(center);
        int r = 5;
        // A fresh java.util.Random is made on each call, separate from the world's field_9229 that
        // echoOfCreation draws from.
        Random rand = new Random();
        // Walks the 11 by 11 by 11 cube of offsets from -5 to 5, 1331 positions in all, and keeps
        // those whose method_10262 to base is at most r*r = 25. For example, offset (3,4,0) gives
        // 25 and is kept, while (3,4,1) gives 26 and is skipped.
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    class_2338 p = base.method_10069(dx, dy, dz);
                    if (base.method_10262(p) > r * r) continue;
                    // Positions that fail method_8477 are left unchanged and use no roll.
                    if (!world.method_8477(p)) continue;
                    // nextInt(5) yields 0 to 4. Rolls 0 to 3 each set one of four block states, so
                    // about four in five positions change; roll 4 falls to the empty default and
                    // leaves the block as it was.
                    int roll = rand.nextInt(5);
                    switch (roll) {
                        case 0 -> world.method_8501(p, class_2246.field_10124.method_9564());
                        case 1 -> world.method_8501(p, class_2246.field_10540.method_9564());
                        case 2 -> world.method_8501(p, class_2246.field_22108.method_9564());
                        case 3 -> world.method_8501(p, class_2246.field_22423.method_9564());
                        default -> {
                        }
                    }
                }
            }
        }
        // Damage nearby mobs
        double radius = 8.0;
        // The damage area is its own cube of 8 units each way, independent of the block radius of
        // 5. Each matching class_1309 other than the caster takes 20.0f.
        class_238 area = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        for (class_1309 le : world.method_8390(class_1309.class, area, e -> e.method_5732() && e != player)) {
            le.method_5643(world.method_48963().method_48831(), 20.0f);
        }
        world.method_8396(null, base, class_3417.field_23117.comp_349(), class_3419.field_15248, 2.0f, 0.5f);

        return true;
    }

    /**
     * Needs stage 3. Samples 48 points spaced evenly from method_5836 to 48 units along the
     * normalized direction, one per unit. Because i starts at 1, the starting point itself is
     * never tested.
     */
    public static boolean spatialRend(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        if (!spend(holder, AbilityCosts.SPATIAL_REND)) return false;

        class_3218 world = player.method_51469();
        class_243 start = player.method_5836(1.0f);
        class_243 dir = player.method_5828(1.0f).method_1029();
        double max = 48.0;
        class_243 end = start.method_1019(dir.method_1021(max));
        int steps = 48;
        // There is no break, unlike divineLaser, so the whole length is checked. Boxes are 2 units
        // wide with centers 1 unit apart, so an entity overlapping several boxes is passed to
        // method_5643 with 30.0F once per box.
        for (int i = 1; i <= steps; i++) {
            class_243 p = start.method_35590(end, (double)i / steps);
            class_238 box = new class_238(p.field_1352 - 1.0, p.field_1351 - 1.0, p.field_1350 - 1.0,
                    p.field_1352 + 1.0, p.field_1351 + 1.0, p.field_1350 + 1.0);
            List<class_1297> hits = world.method_8333(player, box, e -> e.method_5805() && e.method_5732());
            if (!hits.isEmpty()) {
                // A damage source is built only for a sample that has hits, and it is made with
                // method_48802(player).
                class_1282 src = world.method_48963().method_48802(player);
                for (class_1297 e : hits) {
                    e.method_5643(src, 30.0F);
                }
            }
        }
        world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 1.4f, 0.4f);
        return true;
    }

    /**
     * Needs stage 4. Makes three attempts to create a class_1634 and skips any attempt where
     * method_5883 returns null; the closing sound plays whether or not anything spawned.
     */
    public static boolean echoOfCreation(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.ECHO_CREATION)) return false;
        class_3218 world = player.method_51469();
        for (int i = 0; i < 3; i++) {
            class_1634 vex = class_1299.field_6059.method_5883(world);
            if (vex != null) {
                // Offsets x and z by (value - 0.5) * 2.0, so if method_43058 yields values in [0,
                // 1) each offset lies in [-1, 1). The y value is raised by 0.5.
                class_243 pos = player.method_19538().method_1031((world.field_9229.method_43058() - 0.5) * 2.0, 0.5, (world.field_9229.method_43058() - 0.5) * 2.0);
                vex.method_24203(pos.field_1352, pos.field_1351, pos.field_1350);
                // Find nearby hostiles and target them
                class_238 searchBox = new class_238(
                        pos.field_1352 - 16, pos.field_1351 - 8, pos.field_1350 - 16,
                        pos.field_1352 + 16, pos.field_1351 + 8, pos.field_1350 + 16
                );
                // The search box is 32 wide on x and z and 16 tall, around the spawn point. Only
                // class_1569 instances that pass method_5805 and are not the caster qualify.
                List<class_1309> nearbyHostiles = world.method_8390(class_1309.class, searchBox, e ->
                    e instanceof class_1569 && e.method_5805() && e != player
                );
                if (!nearbyHostiles.isEmpty()) {
                    // method_43048(size) picks one qualifying mob for each spawn independently, so
                    // several spawns can share a target. An empty list leaves method_5980
                    // uncalled.
                    class_1309 target = nearbyHostiles.get(world.field_9229.method_43048(nearbyHostiles.size()));
                    vex.method_5980(target);
                }
                // Passes 20 * 60 = 1200 to method_7181 before method_8649 adds the entity to the
                // world.
                vex.method_7181(20 * 60);
                world.method_8649(vex);
            }
        }
        world.method_8396(null, player.method_24515(), class_3417.field_14898, class_3419.field_15248, 1.5f, 1.4f);
        return true;
    }

    /**
     * Needs stage 4. The center is the hit of a 16-unit raycast or the player's position, and the
     * lasting work is handed to TimedEffects.addImplosion with 40, 8.0 and the caster; this method
     * itself only registers it and plays the sound.
     */
    public static boolean voidImplosion(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.VOID_IMPLOSION)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 16.0);
        class_243 center = hr != null ? hr.method_17784() : player.method_19538();
        TimedEffects.addImplosion(world, center, 40, 8.0, player);
        world.method_8396(null, class_2338.method_49638(center), class_3417.field_14792, class_3419.field_15248, 2.0f, 0.3f);
        return true;
    }

    /**
     * Follows the same pattern as voidImplosion with an 8-unit raycast. It passes 20 * 8 = 160 and
     * 6.0 to TimedEffects.addBarrier, with no caster argument.
     */
    public static boolean celestialBarrier(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.CELESTIAL_BARRIER)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 8.0);
        class_243 center = hr != null ? hr.method_17784() : player.method_19538();
        TimedEffects.addBarrier(world, center, 20 * 8, 6.0);
        world.method_8396(null, class_2338.method_49638(center), class_3417.field_14703, class_3419.field_15248, 1.5f, 1.4f);
        return true;
    }

    /**
     * This is the only ability open at stage 2, and DIVINE_LASER at 5 is the cheapest cost.
     */
    public static boolean divineLaser(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 2) return false;
        if (!spend(holder, AbilityCosts.DIVINE_LASER)) return false;
        class_3218 world = player.method_51469();
        class_243 start = player.method_5836(1.0f);
        class_243 dir = player.method_5828(1.0f).method_1029();
        double max = 32.0;
        class_243 end = start.method_1019(dir.method_1021(max));
        // brute-force entity raycast
        int steps = 32;
        // 32 steps over 32 units gives one sample per unit with 1-unit boxes. The loop breaks at
        // the first sample with any hit, so only the entities in that one box take 20.0f and
        // anything farther along is spared.
        for (int i = 1; i <= steps; i++) {
            class_243 p = start.method_35590(end, (double)i / steps);
            class_238 box = new class_238(p.field_1352 - 0.5, p.field_1351 - 0.5, p.field_1350 - 0.5, p.field_1352 + 0.5, p.field_1351 + 0.5, p.field_1350 + 0.5);
            List<class_1297> hits = world.method_8333(player, box, e -> e.method_5805() && e.method_5732());
            if (!hits.isEmpty()) {
                class_1282 source = world.method_48963().method_48802(player);
                for (class_1297 e : hits) {
                    e.method_5643(source, 20.0f);
                }
                break;
            }
        }
        world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 1.0f, 1.6f);
        return true;
    }

    /**
     * Needs stage 3. The center is the hit of a 32-unit raycast or the player's position. Every
     * entity in the 8-unit cube that passes method_5805 and method_5732 is pulled and damaged; the
     * player is left out by the first argument to method_8333.
     */
    public static boolean gravityCrush(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        if (!spend(holder, AbilityCosts.GRAVITY_CRUSH)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 32.0);
        class_243 center = hr != null ? hr.method_17784() : player.method_19538();
        double radius = 8.0;
        class_238 area = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        List<class_1297> entities = world.method_8333(player, area, e -> e.method_5805() && e.method_5732());
        for (class_1297 e : entities) {
            // delta runs from the entity to the center and is normalized and scaled to 0.8. Its y
            // part is clamped to [-0.4, 0.6] before method_5762, so for an entity straight below
            // the center the pull's y of 0.8 drops to 0.6.
            class_243 delta = center.method_1020(e.method_19538());
            class_243 pull = delta.method_1029().method_1021(0.8);
            e.method_5762(pull.field_1352, class_3532.method_15350(pull.field_1351, -0.4, 0.6), pull.field_1350);
            e.field_6037 = true;
            // A new source is built for each entity, and each one takes 20.0f.
            class_1282 source = world.method_48963().method_48802(player);
            e.method_5643(source, 20.0f);
        }
        world.method_8396(null, class_2338.method_49638(center), class_3417.field_14833, class_3419.field_15248, 1.2f, 0.6f);
        return true;
    }

    /**
     * Needs stage 3 and acts only when the 16-unit raycast result has type field_1332. A
     * field_10340 block becomes field_10201, a field_10431 block becomes field_10540, and any
     * other block returns false.
     */
    public static boolean matterConvert(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        // spend runs before the raycast is examined, so each false return below comes after
        // MATTER_CONVERT has already been deducted.
        if (!spend(holder, AbilityCosts.MATTER_CONVERT)) return false;
        class_3218 world = player.method_51469();
        class_239 hr = RaycastUtils.raycast(player, 16.0);
        if (hr != null && hr.method_17783() == class_239.class_240.field_1332) {
            class_3965 bhr = (class_3965) hr;
            class_2338 pos = bhr.method_17777();
            class_2680 state = world.method_8320(pos);
            if (state.method_26204() == class_2246.field_10340) {
                world.method_8501(pos, class_2246.field_10201.method_9564());
            } else if (state.method_26204() == class_2246.field_10431) {
                world.method_8501(pos, class_2246.field_10540.method_9564());
            } else {
                return false;
            }
            world.method_8396(null, pos, class_3417.field_43154, class_3419.field_15245, 1.0f, 1.0f);
            return true;
        }
        return false;
    }

    /**
     * Needs stage 3. Affects every entity in a 10-unit cube around the player that passes
     * method_5805 and method_5732.
     */
    public static boolean solarFlare(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        if (!spend(holder, AbilityCosts.SOLAR_FLARE)) return false;
        class_3218 world = player.method_51469();
        class_243 center = player.method_19538();
        double radius = 10.0;
        class_238 area = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);

        List<class_1297> entities = world.method_8333(player, area, e -> e.method_5805() && e.method_5732());

        for (class_1297 e : entities) {
            // Scale damage by distance
            double distSq = e.method_5707(center);
            // The damage is 30 - distSq/2 clamped to [6, 30]. For example, distSq 0 gives 30, 16
            // gives 22, and 48 or more gives the floor of 6.
            float dmg = class_3532.method_15363((float)(30.0 - distSq / 2.0), 6.0f, 30.0f);

            class_1282 src = world.method_48963().method_48802(player);
            e.method_5643(src, dmg);

            // Set on fire
            e.method_5639(5.0F); // 5 seconds

            // Push away
            class_243 push = e.method_19538().method_1020(center).method_1029().method_1021(1.2);
            // The push runs from the center toward the entity, scaled to 1.2 on x and z, and its y
            // is replaced by a fixed 0.4.
            e.method_5762(push.field_1352, 0.4, push.field_1350);
            e.field_6037 = true;

            // Only class_1309 instances receive the class_1293. Other entities are still damaged,
            // set on fire and pushed.
            if (e instanceof class_1309 le) {
                le.method_6092(new class_1293(class_1294.field_5919, 100, 0)); // Blind
            }
        }

        world.method_8396(null, class_2338.method_49638(center), class_3417.field_14970, class_3419.field_15248, 2.0f, 0.7f);
        return true;
    }

    /**
     * Needs stage 3. Visits 8 points at 0, 2, and so on up to 14 units along the normalized
     * direction, starting at the player's own position.
     */
    public static boolean tectonicWrath(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 3) return false;
        if (!spend(holder, AbilityCosts.TECTONIC_WRATH)) return false;
        class_3218 world = player.method_51469();
        class_243 dir = player.method_5828(1.0f).method_1029();
        class_243 origin = player.method_19538();

        for (int i = 0; i < 8; i++) {
            class_243 pos = origin.method_1019(dir.method_1021(i * 2.0));
            // Unlike orbitalStrike, this passes the player rather than null as the first argument
            // to method_8437, with 2.0f.
            world.method_8437(player, pos.field_1352, pos.field_1351, pos.field_1350, 2.0f, class_1937.class_7867.field_40890);

            // Also push nearby entities
            double r = 3.0;
            // Each box reaches 3 units each way while points are 2 units apart, so neighbouring
            // boxes overlap. An entity in several boxes gets one push per box, each directed away
            // from that box's point.
            class_238 area = new class_238(pos.field_1352 - r, pos.field_1351 - r, pos.field_1350 - r,
                    pos.field_1352 + r, pos.field_1351 + r, pos.field_1350 + r);
            List<class_1297> entities = world.method_8333(player, area, e -> e.method_5805() && e.method_5732());
            for (class_1297 e : entities) {
                class_243 away = e.method_19538().method_1020(pos).method_1029().method_1021(0.8);
                e.method_5762(away.field_1352, 0.4, away.field_1350);
                e.field_6037 = true;
            }
        }
        world.method_8396(null, player.method_24515(), class_3417.field_15026, class_3419.field_15248, 1.2f, 0.6f);
        return true;
    }

    /**
     * Needs stage 4. Collects class_1309 in a 24-unit cube that pass method_5732 and are not the
     * player, then spawns a bolt at each one that is also a class_1569; the rest are left
     * untouched.
     */
    public static boolean judgmentDay(class_3222 player) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) return false;
        if (!spend(holder, AbilityCosts.JUDGMENT_DAY)) return false;

        class_3218 world = player.method_51469();
        class_243 center = player.method_19538();
        double radius = 24.0;
        class_238 area = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);

        List<class_1309> mobs = world.method_8390(class_1309.class, area, en -> en.method_5732() && en != player);

        for (class_1309 le : mobs) {
            if (le instanceof class_1569) {
                class_1538 bolt = class_1299.field_6112.method_5883(world);
                if (bolt != null) {
                    bolt.method_24203(le.method_23317(), le.method_23318(), le.method_23321());
                    world.method_8649(bolt);
                }
            }
        }

        // The sound plays even when no bolt was spawned.
        world.method_8396(null, player.method_24515(), class_3417.field_14865, class_3419.field_15252, 4.0f, 1.0f);
        return true;
    }

    /**
     * Checks and deducts energy in one step. With 200 energy and a cost of 150, 50 is stored and
     * true returned; with 100, nothing changes and false comes back. An equal amount passes and
     * leaves 0.
     */
    private static boolean spend(DivineHolder holder, int cost) {
        int current = holder.getDivineEnergy();
        if (current < cost) return false;
        holder.setDivineEnergy(current - cost);
        return true;
    }
}
