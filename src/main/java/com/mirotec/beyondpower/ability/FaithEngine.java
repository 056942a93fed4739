/*
 * Raises each player's divine stage from the larger of faith and fear, walking every player in
 * method_3760().method_14571() on each call to tick. Stages only increase, by at most one per
 * call, because the checks form an else-if chain keyed on the current stage; a player past several
 * thresholds climbs one stage per tick call. On a raise the player gets a flavour message and then
 * an "Ascended to Stage" message. No rule starts from stage 4, so 4 is the ceiling here.
 */
package com.mirotec.beyondpower.ability;

import com.mirotec.beyondpower.api.DivineHolder;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class FaithEngine {
    private FaithEngine() {}

    public static void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            DivineHolder holder = (DivineHolder) player;
            checkAndUpdateStage(player, holder);
        }
    }

    private static void checkAndUpdateStage(class_3222 player, DivineHolder holder) {
        int stage = holder.getDivineStage();
        int infusion = holder.getInfusionCount();
        int faith = holder.getFaith();
        int fear = holder.getFear();
        int max = Math.max(faith, fear);

        int newStage = stage;

        // Stage progression logic
        if (stage == 0 && max >= 0) {
            // Stage 0 advances whenever the larger of faith and fear is non-negative, so a holder
            // with both at 0 reaches stage 1 on the first tick.
            newStage = 1;
            player.method_43496(class_2561.method_43470("§7§lYou feel there is something divine in you..."));
        } else if (stage == 1 && max >= 50) {
            newStage = 2;
            player.method_43496(class_2561.method_43470("§6§lYou feel blessed by divine power!"));
        } else if (stage == 2 && max >= 120 && infusion >= 3) {
            // This is the only step that also needs getInfusionCount of at least 3. A player with
            // faith 300 but 2 infusions stays at stage 2.
            newStage = 3;
            player.method_43496(class_2561.method_43470("§5§lThe power of the gods flows through you!"));
        } else if (stage == 3 && max >= 250) {
            newStage = 4;
            player.method_43496(class_2561.method_43470("§d§lYou ascend to new heights of power!"));
        }

        // newStage differs from stage only when a branch matched, and each branch sets stage + 1.
        if (newStage > stage) {
            holder.setDivineStage(newStage);
            player.method_43496(class_2561.method_43470(String.format("§a§lAscended to Stage %d!", newStage)));
        }
    }
}
