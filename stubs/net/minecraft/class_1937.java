// Stand-in for Minecraft's World (class_1937): a map of blocks, air elsewhere, and a list of entities;
// the real game cannot be had here.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_8109 method_48963() { return damageSources; }

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/** The build height runs from y -64 to 319. */
	public boolean method_8477(class_2338 pos) {
		return pos.method_10264() >= -64 && pos.method_10264() < 320;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (!method_8477(pos)) return false;
		blocks.put(pos, state);
		return true;
	}

	/** Every chunk of the stand-in world stays loaded. */
	public boolean method_22340(class_2338 pos) {
		return true;
	}

	public boolean method_8311(class_2338 pos) {
		for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
			class_2338 p = block.getKey();
			if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264()
					&& block.getValue().method_26204() != class_2246.field_10124) return false;
		}
		return true;
	}

	/** Daylight reaches where the sky is visible; nothing else gives light. */
	public int method_22339(class_2338 pos) {
		return method_8311(pos) ? 15 : 0;
	}

	/** Marches from start to end and stops at the first block that is not air. */
	public class_3965 method_17742(class_3959 context) {
		int steps = (int) Math.ceil(context.start.method_1022(context.end) / 0.05);
		for (int i = 0; i <= steps; i++) {
			class_243 p = context.start.method_35590(context.end, steps == 0 ? 0 : (double) i / steps);
			class_2338 pos = class_2338.method_49638(p);
			if (method_8320(pos).method_26204() != class_2246.field_10124) return new class_3965(p, class_239.class_240.field_1332, pos);
		}
		return new class_3965(context.end, class_239.class_240.field_1333, class_2338.method_49638(context.end));
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		System.out.println("[spawn] #" + entity.getId() + " " + entity.method_5864().method_35050() + " at " + entity.method_19538());
		return true;
	}

	public class_1297 getEntityById(int id) {
		for (class_1297 entity : entities) {
			if (entity.getId() == id) return entity;
		}
		return null;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && entity.method_5805() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
	}

	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		System.out.println("[explosion] at " + new class_243(x, y, z) + " power " + power);
	}

	/** Sounds are accepted and dropped: the stand-in has no one to hear them. */
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	/** ExplosionSourceType: MOB. */
	public enum class_7867 { field_40890 }
}
