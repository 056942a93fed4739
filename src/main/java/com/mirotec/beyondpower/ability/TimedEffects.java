/*
 * Keeps two static lists of timed area effects, implosions and barriers; addImplosion and
 * addBarrier append to them, and each call to tick advances every entry by one step. tick walks
 * each list with an Iterator and drops an entry when method_22340 is false for its center block
 * position or once the entry marks itself done. Each entry counts down ticksLeft and acts on
 * entities inside an axis-aligned box extending radius from center on every axis. It plays a
 * closing sound on its last step. The lists are shared by all worlds and callers, so durations are
 * counted in calls to tick.
 */
package com.mirotec.beyondpower.ability;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.server.MinecraftServer;

public final class TimedEffects {
    private TimedEffects() {}

    /**
     * Entries stay here until tick removes them; as a private field, nothing else in the class
     * clears it.
     */
    private static final List<Implosion> IMPLOSIONS = new ArrayList<>();
    private static final List<Barrier> BARRIERS = new ArrayList<>();

    // ============== PUBLIC API ==============

    public static void addImplosion(class_3218 world, class_243 center, int durationTicks, double radius, class_1309 source) {
        IMPLOSIONS.add(new Implosion(world, center, durationTicks, radius, source));
    }

    public static void addBarrier(class_3218 world, class_243 center, int durationTicks, double radius) {
        BARRIERS.add(new Barrier(world, center, durationTicks, radius));
    }

    // ============== TICK LOOP ==============

    public static void tick(MinecraftServer server) {
        // Implosions
        Iterator<Implosion> it = IMPLOSIONS.iterator();
        while (it.hasNext()) {
            Implosion imp = it.next();
            // Iterator.remove lets entries be dropped mid-walk; an entry whose center fails
            // method_22340 is discarded without a final step, so its end damage or closing sound
            // never happens.
            if (!imp.world.method_22340(class_2338.method_49638(imp.center))) { it.remove(); continue; }
            imp.tick();
            if (imp.done) it.remove();
        }

        // Barriers
        Iterator<Barrier> bt = BARRIERS.iterator();
        while (bt.hasNext()) {
            Barrier bar = bt.next();
            if (!bar.world.method_22340(class_2338.method_49638(bar.center))) { bt.remove(); continue; }
            bar.tick();
            if (bar.done) bt.remove();
        }
    }

    // ============== IMPLOSION ==============

    private static class Implosion {
        final class_3218 world;
        final class_243 center;
        int ticksLeft;
        final double radius;
        /**
         * Passed as the first argument of method_8333 next to the box and not used anywhere else.
         */
        final class_1309 source;
        boolean done = false;

        Implosion(class_3218 world, class_243 center, int ticksLeft, double radius, class_1309 source) {
            this.world = world; this.center = center; this.ticksLeft = ticksLeft; this.radius = radius; this.source = source;
        }

        void tick() {
            if (done) return;

            // Pull entities inward
            class_238 box = new class_238(
                    center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                    center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius
            );

            // Only entities for which both method_5805 and method_5732 hold are gathered; the
            // query is rerun every step, so an entity leaving the box stops being pulled and
            // escapes the end damage.
            List<class_1297> entities = world.method_8333(source, box, e -> e.method_5805() && e.method_5732());
            for (class_1297 e : entities) {
                class_243 toC = center.method_1020(e.method_19538());
                class_243 push = toC.method_1029().method_1021(0.6);
                // The vertical component goes through method_15350 with bounds -0.4 and 0.5, while
                // the two horizontal components come straight from the 0.6 scaling.
                e.method_5762(push.field_1352, class_3532.method_15350(push.field_1351, -0.4, 0.5), push.field_1350);
                e.field_6037 = true;
            }

            // The decrement follows the pull, so durationTicks 60 gives 60 pulls with the damage
            // on the 60th call; a durationTicks of 0 or less still pulls once and damages on that
            // first call.
            ticksLeft--;

            // At end: heavy damage to everything pulled in
            if (ticksLeft <= 0) {
                for (class_1297 e : entities) {
                    // Only entities found by this final step's query take the 40 damage, using the
                    // source from method_48831.
                    e.method_5643(world.method_48963().method_48831(), 40f);
                }
                world.method_8396(null, class_2338.method_49638(center), class_3417.field_14671, class_3419.field_15248, 2.5f, 0.5f);
                done = true;
            }
        }
    }

    // ============== BARRIER ==============

    private static class Barrier {
        final class_3218 world;
        final class_243 center;
        int ticksLeft;
        final double radius;
        boolean done = false;

        Barrier(class_3218 world, class_243 center, int ticksLeft, double radius) {
            this.world = world; this.center = center; this.ticksLeft = ticksLeft; this.radius = radius;
        }

        void tick() {
            if (done) return;

            // Block projectiles in radius
            class_238 box = new class_238(
                    center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                    center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius
            );
            // The predicate accepts every class_1676 in the box, and each one gets method_31472 on
            // every step while the barrier lasts.
            List<class_1676> proj = world.method_8390(class_1676.class, box, p -> true);
            for (class_1676 p : proj) {
                p.method_31472(); // simple block
            }

            // Ambient sound every 20 ticks
            if (ticksLeft % 20 == 0) {
                world.method_8396(null, class_2338.method_49638(center), class_3417.field_15045, class_3419.field_15248, 0.6f, 1.6f);
            }

            ticksLeft--;
            if (ticksLeft <= 0) {
                world.method_8396(null, class_2338.method_49638(center), class_3417.field_19344, class_3419.field_15248, 1.2f, 1.2f);
                done = true;
            }
        }
    }
}
