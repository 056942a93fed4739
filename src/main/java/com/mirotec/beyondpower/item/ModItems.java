/*
 * Creates one AbilityTokenItem per AbilityTokenItem.Type as static fields. register then registers
 * each one under the beyond-power namespace in class_7923.field_41178 and lists all of them in the
 * class_7706.field_41060 creative tab. The item instances exist as soon as the class initialises,
 * but they become registered and listed only once register runs. A new token needs three pieces
 * kept in step: a field, a registry call with a unique path, and a tab entry.
 */
package com.mirotec.beyondpower.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {
    private ModItems() {}

    /**
     * Combines the fixed beyond-power namespace with the given path via method_60655; for example,
     * id("token_laser") pairs beyond-power with token_laser.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("beyond-power", path);
    }

    // Token items, one per ability
    public static final class_1792 TOKEN_ORBITAL = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.ORBITAL);
    /**
     * Each token gets a fresh settings object with method_7889(1) and its own Type; every one of
     * the thirteen Type constants has exactly one field here.
     */
    public static final class_1792 TOKEN_LASER = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.LASER);
    public static final class_1792 TOKEN_GRAVITY = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.GRAVITY);
    public static final class_1792 TOKEN_CONVERT = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.CONVERT);
    public static final class_1792 TOKEN_SOLARFLARE = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.SOLAR_FLARE);
    public static final class_1792 TOKEN_TECTONIC = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.TECTONIC_WRATH);

    public static final class_1792 TOKEN_JUDGMENT = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.JUDGMENT_DAY);
    public static final class_1792 TOKEN_VOIDIMPLOSION = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.VOID_IMPLOSION);
    /**
     * The field name, the registry path token_barrier and the Type CELESTIAL_BARRIER use different
     * words; the path passed to id is what the registry stores it under.
     */
    public static final class_1792 TOKEN_BARRIER = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.CELESTIAL_BARRIER);
    public static final class_1792 TOKEN_TIMEFRACTURE = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.TIME_FRACTURE);
    public static final class_1792 TOKEN_REALITYCOLLAPSE = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.REALITY_COLLAPSE);
    public static final class_1792 TOKEN_SPATIALREND = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.SPATIAL_REND);
    public static final class_1792 TOKEN_ECHO = new AbilityTokenItem(new class_1792.class_1793().method_7889(1), AbilityTokenItem.Type.ECHO_CREATION);

    /**
     * Meant to be called once; each call registers the thirteen tokens and also adds another
     * listener to the tab event.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41178, id("token_orbital"), TOKEN_ORBITAL);
        class_2378.method_10230(class_7923.field_41178, id("token_laser"), TOKEN_LASER);
        class_2378.method_10230(class_7923.field_41178, id("token_gravity"), TOKEN_GRAVITY);
        class_2378.method_10230(class_7923.field_41178, id("token_convert"), TOKEN_CONVERT);
        class_2378.method_10230(class_7923.field_41178, id("token_solarflare"), TOKEN_SOLARFLARE);
        class_2378.method_10230(class_7923.field_41178, id("token_tectonic"), TOKEN_TECTONIC);

        class_2378.method_10230(class_7923.field_41178, id("token_judgment"), TOKEN_JUDGMENT);
        class_2378.method_10230(class_7923.field_41178, id("token_voidimplosion"), TOKEN_VOIDIMPLOSION);
        class_2378.method_10230(class_7923.field_41178, id("token_barrier"), TOKEN_BARRIER);
        class_2378.method_10230(class_7923.field_41178, id("token_timefracture"), TOKEN_TIMEFRACTURE);
        class_2378.method_10230(class_7923.field_41178, id("token_realitycollapse"), TOKEN_REALITYCOLLAPSE);
        class_2378.method_10230(class_7923.field_41178, id("token_spatialrend"), TOKEN_SPATIALREND);
        // The paths given to id must all differ; the thirteen here do.
        class_2378.method_10230(class_7923.field_41178, id("token_echo"), TOKEN_ECHO);

        // Add to a creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(TOKEN_ORBITAL);
            entries.method_45421(TOKEN_LASER);
            entries.method_45421(TOKEN_GRAVITY);
            entries.method_45421(TOKEN_CONVERT);
            entries.method_45421(TOKEN_SOLARFLARE);
            entries.method_45421(TOKEN_TECTONIC);
            entries.method_45421(TOKEN_JUDGMENT);
            entries.method_45421(TOKEN_VOIDIMPLOSION);
            entries.method_45421(TOKEN_BARRIER);
            entries.method_45421(TOKEN_TIMEFRACTURE);
            entries.method_45421(TOKEN_REALITYCOLLAPSE);
            entries.method_45421(TOKEN_SPATIALREND);
            entries.method_45421(TOKEN_ECHO);
        });
    }
}
