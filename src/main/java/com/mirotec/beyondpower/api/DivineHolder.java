/*
 * Per-player integer stats exposed as get/set pairs; ShrineInteractions casts the player to this
 * interface to read stage and infusion count.
 */
package com.mirotec.beyondpower.api;

public interface DivineHolder {
    public int getDivineEnergy(); public void setDivineEnergy(int v);
    public int getDivineStage(); public void setDivineStage(int v);
    public int getFaith(); public void setFaith(int v);
    public int getFear(); public void setFear(int v);
    public int getInfusionCount(); public void setInfusionCount(int v);
}
