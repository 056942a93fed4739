/*
 * An item that carries one Type constant and, when used, runs the matching static method on
 * Abilities with the user cast as class_3222. The switch maps all thirteen constants one to one.
 * ModItems creates one instance per constant.
 */
package com.mirotec.beyondpower.item;

import com.mirotec.beyondpower.ability.Abilities;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class AbilityTokenItem extends class_1792 {

    public enum Type {
        ORBITAL,
        LASER,
        GRAVITY,
        CONVERT,
        SOLAR_FLARE,
        TECTONIC_WRATH,
        JUDGMENT_DAY,
        VOID_IMPLOSION,
        CELESTIAL_BARRIER,
        TIME_FRACTURE,
        REALITY_COLLAPSE,
        SPATIAL_REND,
        ECHO_CREATION
    }

    /**
     * Set at construction; decides which ability every use of this item instance triggers.
     */
    private final Type type;

    public AbilityTokenItem(class_1792.class_1793 settings, Type type) {
        super(settings);
        this.type = type;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The ability runs only when world.field_9236 is false and the user is a class_3222;
        // otherwise the held stack comes back through method_22430 with no effect.
        if (!world.field_9236 && user instanceof class_3222 sp) {
            // An arrow-form switch statement over an enum need not be exhaustive, so a new Type
            // constant without a case here makes the item do nothing on use.
            switch (type) {
                case ORBITAL -> Abilities.orbitalStrike(sp);
                case LASER -> Abilities.divineLaser(sp);
                case GRAVITY -> Abilities.gravityCrush(sp);
                case CONVERT -> Abilities.matterConvert(sp);
                case SOLAR_FLARE -> Abilities.solarFlare(sp);
                case TECTONIC_WRATH -> Abilities.tectonicWrath(sp);

                case JUDGMENT_DAY -> Abilities.judgmentDay(sp);
                case VOID_IMPLOSION -> Abilities.voidImplosion(sp);
                case CELESTIAL_BARRIER -> Abilities.celestialBarrier(sp);
                case TIME_FRACTURE -> Abilities.timeFracture(sp);
                case REALITY_COLLAPSE -> Abilities.realityCollapse(sp);
                case SPATIAL_REND -> Abilities.spatialRend(sp);
                case ECHO_CREATION -> Abilities.echoOfCreation(sp);
            }
            // world.field_9236 is always false inside this branch, so the flag passed is false;
            // the held stack is returned as it is and not consumed here.
            return class_1271.method_29237(user.method_5998(hand), world.field_9236);
        }
        return class_1271.method_22430(user.method_5998(hand));
    }
}
