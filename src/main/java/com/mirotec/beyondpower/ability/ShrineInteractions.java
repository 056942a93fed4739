/*
 * Hooks one handler into Fabric's UseBlockCallback. It acts only when the used block is
 * class_2246.field_10327 or field_10485 and world.field_9236 is false. One held item starts a rite
 * through RiteEngine.start. Another held item consumes one item and raises the infusion count kept
 * through DivineHolder, but only at divine stage 2 or higher. Every other combination returns
 * class_1269.field_5811. Each call to register adds another listener, so it should run once during
 * setup.
 */
package com.mirotec.beyondpower.ability;

import com.mirotec.beyondpower.api.DivineHolder;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public final class ShrineInteractions {
    private ShrineInteractions() {}

    public static void register() {
        UseBlockCallback.EVENT.register(ShrineInteractions::onUseBlock);
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit) {
        // Returns at once when world.field_9236 is true, so the stage check, item consumption and
        // sounds below only happen when it is false.
        if (world.field_9236) return class_1269.field_5811;

        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        // Only shrines
        if (block != class_2246.field_10327 && block != class_2246.field_10485) return class_1269.field_5811;

        class_1799 held = player.method_5998(hand);
        // The cast requires every player reaching this point to implement DivineHolder; a player
        // object that does not throws ClassCastException before any held item is checked.
        DivineHolder holder = (DivineHolder) player;

        // Start rite
        if (!held.method_7960() && held.method_7909() == class_1802.field_8137) {
            // The rite path casts the player to class_3222, checks no stage and does not consume
            // the held item here.
            RiteEngine.start((class_3222) player, pos);
            return class_1269.field_5812;
        }

        // Infuse shard (requires stage >= 2)
        if (!held.method_7960() && held.method_7909() == class_1802.field_27063) {
            // Stage 0 or 1 gets the message and field_5812 with the item left untouched; stage 2
            // and up continue.
            if (holder.getDivineStage() < 2) {
                player.method_7353(class_2561.method_43470("You feel unworthy to channel this power."), true);
                return class_1269.field_5812;
            }
            // One item comes off the stack before the count rises, so a count of 3 becomes 4 and
            // the message below reads Total: 4.
            held.method_7934(1);
            holder.setInfusionCount(holder.getInfusionCount() + 1);

            world.method_8396(null, pos, class_3417.field_43154, class_3419.field_15248, 0.8f, 1.2f);
            world.method_8396(null, pos, class_3417.field_14891, class_3419.field_15248, 0.6f, 1.6f);
            player.method_7353(class_2561.method_43470("Infused shard. Total: " + holder.getInfusionCount()), true);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }
}
