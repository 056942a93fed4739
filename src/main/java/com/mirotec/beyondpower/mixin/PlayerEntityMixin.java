/*
 * Adds five integer counters to the target class through a Mixin and exposes them via the
 * DivineHolder interface, so other code can cast the target to DivineHolder to read and change
 * them. Each setter clamps its argument into a fixed range, and each getter returns the stored
 * field. Two injections at the tail of method_5652 and method_5749 write the counters under five
 * string keys into the passed compound and read them back, so the values are saved and loaded with
 * the target's own data.
 */
package com.mirotec.beyondpower.mixin;

import com.mirotec.beyondpower.api.DivineHolder;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements DivineHolder {

    @Unique
    private int beyondpower$divineEnergy = 0;

    /**
     * Stage starts at 1, the lowest value setDivineStage allows, rather than 0 like the other
     * counters.
     */
    @Unique
    private int beyondpower$divineStage = 1;

    @Unique
    private int beyondpower$faith = 0;

    @Unique
    private int beyondpower$fear = 0;

    @Unique
    private int beyondpower$infusion = 0;

    @Override
    public int getDivineEnergy() {
        return this.beyondpower$divineEnergy;
    }

    @Override
    public void setDivineEnergy(int value) {
        // Clamps to 0..1000, so 1200 stores 1000 and -5 stores 0.
        this.beyondpower$divineEnergy = Math.max(0, Math.min(1000, value));
    }

    @Override
    public int getDivineStage() {
        return this.beyondpower$divineStage;
    }

    @Override
    public void setDivineStage(int stage) {
        // Clamps to 1..5, so a stage of 0 becomes 1 and 9 becomes 5.
        this.beyondpower$divineStage = Math.max(1, Math.min(5, stage));
    }

    @Override
    public int getFaith() {
        return this.beyondpower$faith;
    }

    @Override
    public void setFaith(int value) {
        // Faith and fear share the range -10000..10000, so unlike energy they may go negative.
        this.beyondpower$faith = Math.max(-10000, Math.min(10000, value));
    }

    @Override
    public int getFear() {
        return this.beyondpower$fear;
    }

    @Override
    public void setFear(int value) {
        this.beyondpower$fear = Math.max(-10000, Math.min(10000, value));
    }

    @Override
    public int getInfusionCount() {
        return this.beyondpower$infusion;
    }

    @Override
    public void setInfusionCount(int value) {
        this.beyondpower$infusion = Math.max(0, Math.min(1000000, value));
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void beyondpower$writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("BeyondPowerDivineEnergy", this.beyondpower$divineEnergy);
        nbt.method_10569("BeyondPowerDivineStage", this.beyondpower$divineStage);
        nbt.method_10569("BeyondPowerFaith", this.beyondpower$faith);
        nbt.method_10569("BeyondPowerFear", this.beyondpower$fear);
        nbt.method_10569("BeyondPowerInfusion", this.beyondpower$infusion);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void beyondpower$readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Each key is checked first, so data saved without it keeps the field's current value,
        // which for a new instance is the declared default such as stage 1.
        if (nbt.method_10545("BeyondPowerDivineEnergy")) {
            this.beyondpower$divineEnergy = nbt.method_10550("BeyondPowerDivineEnergy");
        }
        if (nbt.method_10545("BeyondPowerDivineStage")) {
            this.beyondpower$divineStage = nbt.method_10550("BeyondPowerDivineStage");
        }
        if (nbt.method_10545("BeyondPowerFaith")) {
            this.beyondpower$faith = nbt.method_10550("BeyondPowerFaith");
        }
        if (nbt.method_10545("BeyondPowerFear")) {
            this.beyondpower$fear = nbt.method_10550("BeyondPowerFear");
        }
        if (nbt.method_10545("BeyondPowerInfusion")) {
            this.beyondpower$infusion = nbt.method_10550("BeyondPowerInfusion");
        }
    }
}
