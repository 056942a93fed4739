/*
 * Carries four divine counters (energy, stage, faith and fear) as a network payload with the id
 * beyond-power:divine_sync, using a hand-written codec that writes and reads the four ints in a
 * fixed order.
 */
package com.mirotec.beyondpower.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DivineSyncPayload(int energy, int stage, int faith, int fear) implements class_8710 {
	public static final class_8710.class_9154<DivineSyncPayload> ID = new class_8710.class_9154<>(
			class_2960.method_60655("beyond-power", "divine_sync"));

	// Values are written as var-ints
	public static final class_9139<class_9129, DivineSyncPayload> CODEC = new class_9139<class_9129, DivineSyncPayload>() {
		@Override
		public DivineSyncPayload decode(class_9129 buf) {
			// Fields are read in the same order that encode writes them; changing the order on
			// only one side would put values into the wrong fields on arrival.
			int energy = buf.method_10816();
			int stage = buf.method_10816();
			int faith = buf.method_10816();
			int fear = buf.method_10816();
			return new DivineSyncPayload(energy, stage, faith, fear);
		}

		@Override
		public void encode(class_9129 buf, DivineSyncPayload value) {
			buf.method_10804(value.energy());
			buf.method_10804(value.stage());
			buf.method_10804(value.faith());
			buf.method_10804(value.fear());
		}
	};

	/**
	 * Shorter form for callers that only have energy and stage; faith and fear are sent as 0.
	 */
	public DivineSyncPayload(int energy, int stage) {
		this(energy, stage, 0, 0);
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
