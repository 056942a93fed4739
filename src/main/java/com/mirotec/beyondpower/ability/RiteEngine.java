/*
 * Runs a 200-tick ritual that raises a player to divine stage 5. start refuses players below stage
 * 4, those with fewer than 10 infusions, and those already in a rite, then stores a countdown and
 * a position in two maps keyed by UUID. tick, called once per server tick, decrements each
 * countdown, emits particles on every call and a progress message every 40 ticks, and at zero sets
 * the stage and removes both entries. The two maps are written and cleared together, so tick can
 * read ritePos for any id it finds in rites.
 */
package com.mirotec.beyondpower.ability;

import com.mirotec.beyondpower.api.DivineHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public final class RiteEngine {
    private RiteEngine() {}

    private static final Map<UUID, Integer> rites = new HashMap<>();
    private static final Map<UUID, class_2338> ritePos = new HashMap<>();

    public static void start(class_3222 player, class_2338 atPos) {
        DivineHolder holder = (DivineHolder) player;
        if (holder.getDivineStage() < 4) {
            player.method_7353(class_2561.method_43470("You must be Ascendant (Stage IV) to attempt the Rite."), true);
            return;
        }
        if (holder.getInfusionCount() < 10) {
            player.method_7353(class_2561.method_43470("Insufficient infusion. Need at least 10 shards infused."), true);
            return;
        }
        if (rites.containsKey(player.method_5667())) {
            player.method_7353(class_2561.method_43470("Rite already in progress."), true);
            return;
        }
        // 200 ticks is the 10s shown in the progress message.
        rites.put(player.method_5667(), 200);
        ritePos.put(player.method_5667(), atPos);
        player.method_7353(class_2561.method_43470("Rite of Infinity begins..."), true);
        player.method_37908().method_8396(null, atPos, class_3417.field_14703, class_3419.field_15248, 1.2f, 1.0f);
    }

    public static void tick(MinecraftServer server) {
        if (rites.isEmpty()) return;
        // Only players in the server's list are visited. A rite whose player is not in that list
        // keeps its remaining count until the player appears again.
        for (class_3222 player : server.method_3760().method_14571()) {
            UUID id = player.method_5667();
            Integer remain = rites.get(id);
            if (remain == null) continue;
            class_2338 pos = ritePos.get(id);
            class_3218 world = player.method_51469();
            world.method_14199(class_2398.field_11207, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 10, 0.4, 0.3, 0.4, 0.0);
            world.method_14199(class_2398.field_28479, pos.method_10263() + 0.5, pos.method_10264() + 1.6, pos.method_10260() + 0.5, 6, 0.3, 0.2, 0.3, 0.0);
            // The message fires at remain 200, 160, 120, 80 and 40, showing 0, 2, 4, 6 and 8 out
            // of 10s. For example, remain 160 gives (200 - 160) / 20 = 2.
            if (remain % 40 == 0) {
                player.method_7353(class_2561.method_43470("Rite progress: " + (200 - remain) / 20 + "/10s"), true);
                world.method_8396(null, pos, class_3417.field_43154, class_3419.field_15248, 0.8f, 1.4f);
            }
            remain--;
            // remain reaches 0 on the 200th call after start, since it is decremented once per
            // call.
            if (remain <= 0) {
                DivineHolder holder = (DivineHolder) player;
                // The stage 4 and infusion requirements are checked only in start, not again at
                // completion.
                holder.setDivineStage(5);
                player.method_7353(class_2561.method_43470("You have become a True Deity."), false);
                world.method_8396(null, pos, class_3417.field_15195, class_3419.field_15248, 1.5f, 1.0f);
                world.method_14199(class_2398.field_11220, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 40, 0.6, 0.6, 0.6, 0.0);
                rites.remove(id);
                ritePos.remove(id);
            } else {
                rites.put(id, remain);
            }
        }
    }
}
