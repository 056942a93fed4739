// Stand-in for Minecraft's EntityType (class_1299); the real game cannot be had here.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

/**
 * Tags are plain strings fixed at registration and checked by method_20210, where Minecraft tests
 * TagKey objects filled from data-pack tags.
 */
public class class_1299<T extends class_1297> {
	public static final class_1299<class_1634> field_6059 = register("vex", class_1634::new);
	public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new);
	public static final class_1299<class_3222> field_6097 = register("player", null);
	public static final class_1299<class_1542> field_6052 = register("item", class_1542::new);

	static {
		register("zombie", class_1569::new, class_3483.field_46232);
		register("villager", class_1646::new);
		register("iron_golem", class_1439::new);
		register("cow", class_1429::new);
		register("arrow", class_1676::new);
		register("fireball", class_1668::new);
		register("tnt", class_1541::new);
	}

	private final String name;
	private final BiFunction<class_1299<T>, class_1937, T> factory;
	private final Set<String> tags;

	private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory, Set<String> tags) {
		this.name = name;
		this.factory = factory;
		this.tags = tags;
	}

	private static <T extends class_1297> class_1299<T> register(String name, BiFunction<class_1299<T>, class_1937, T> factory, String... tags) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", name), new class_1299<>(name, factory, Set.of(tags)));
	}

	/** Null for a type that cannot be summoned, as a player. */
	public T method_5883(class_1937 world) {
		return factory == null ? null : factory.apply(this, world);
	}

	public String method_35050() { return name; }
	public boolean method_20210(String tag) { return tags.contains(tag); }
}
