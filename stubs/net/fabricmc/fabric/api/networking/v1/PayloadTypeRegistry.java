// Stand-in for Fabric API's PayloadTypeRegistry, which cannot be had here: the codec of each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return PLAY_S2C;
	}

	/**
	 * Registering an id again replaces its codec here; Fabric API throws IllegalArgumentException
	 * instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		codecs.put(id, codec);
	}

	@SuppressWarnings("unchecked")
	<T extends class_8710> class_9139<B, T> codec(class_8710.class_9154<?> id) {
		class_9139<? super B, ?> codec = codecs.get(id);
		if (codec == null) throw new IllegalArgumentException("No codec registered for " + id);
		return (class_9139<B, T>) codec;
	}
}
