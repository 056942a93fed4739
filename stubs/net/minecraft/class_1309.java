// Stand-in for Minecraft's LivingEntity (class_1309); the real game cannot be had here.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;

public class class_1309 extends class_1297 {
	private final float maxHealth;
	private float health;
	private final Map<String, class_1293> effects = new TreeMap<>();
	private final Map<String, class_1324> attributes = new TreeMap<>(Map.of(
			class_5134.field_47761, new class_1324(0.6), class_5134.field_23718, new class_1324(0.0)));
	private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

	public class_1309(class_1299<?> type, class_1937 world, float maxHealth) {
		super(type, world);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float method_6032() { return health; }
	public float method_6063() { return maxHealth; }

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	public void method_6025(float amount) {
		if (method_5805()) health = Math.min(maxHealth, health + amount);
	}

	/** At 0 health the entity dies, and its killer, if any, is reported as Fabric API does. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		health = Math.max(0, health - amount);
		if (health == 0 && source.attacker != null) {
			ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity((class_3218) method_37908(), source.attacker, this);
		}
		return true;
	}

	/**
	 * Always replaces any instance of the same effect and returns true, where Minecraft can refuse
	 * the effect or merge it with the one already present by amplifier and duration.
	 */
	public boolean method_6092(class_1293 effect) {
		effects.put(effect.effect, effect);
		return true;
	}

	public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
	public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

	@Override
	public String toString() {
		return super.toString() + ", health " + health + "/" + maxHealth + ", effects " + effects.values();
	}
}
