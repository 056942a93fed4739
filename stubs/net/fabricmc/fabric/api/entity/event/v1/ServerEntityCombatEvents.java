// Stand-in for Fabric API's ServerEntityCombatEvents, which cannot be had here. The killed entity is
// typed as an Entity so that the mod's pattern tests compile on Java 17.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

public final class ServerEntityCombatEvents {
	private ServerEntityCombatEvents() {}

	public static final Event<AfterKilledOtherEntity> AFTER_KILLED_OTHER_ENTITY = new Event<>(listeners -> (world, entity, killedEntity) -> {
		for (AfterKilledOtherEntity listener : listeners) listener.afterKilledOtherEntity(world, entity, killedEntity);
	});

	@FunctionalInterface
	public interface AfterKilledOtherEntity {
		void afterKilledOtherEntity(class_3218 world, class_1297 entity, class_1297 killedEntity);
	}
}
