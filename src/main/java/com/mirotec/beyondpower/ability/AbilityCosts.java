/*
 * Holds each ability's energy cost as an int constant that Abilities passes to spend. A cast fails
 * unless getDivineEnergy is at least the cost.
 */
package com.mirotec.beyondpower.ability;

public final class AbilityCosts {
    public static final int ORBITAL_STRIKE = 150;
    /**
     * The cheapest cost, and it belongs to the only ability available at stage 2.
     */
    public static final int DIVINE_LASER = 5;
    public static final int GRAVITY_CRUSH = 80;
    public static final int MATTER_CONVERT = 80;
    public static final int SOLAR_FLARE = 120;
    public static final int TECTONIC_WRATH = 100;
    public static final int JUDGMENT_DAY = 140;
    public static final int VOID_IMPLOSION = 150;
    public static final int CELESTIAL_BARRIER = 130;

    public static final int TIME_FRACTURE = 90;
    public static final int REALITY_COLLAPSE = 500;
    public static final int SPATIAL_REND = 110;
    public static final int ECHO_CREATION = 150;
    private AbilityCosts() {}
}
