// Stand-in for Minecraft's RegistryByteBuf (class_9129), a queue of bytes; the real game cannot be had here.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
	private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

	/** Seven bits a byte, low bits first, the high bit set on every byte but the last. */
	public void method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			bytes.addLast((byte) ((value & 0x7F) | 0x80));
			value >>>= 7;
		}
		bytes.addLast((byte) value);
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = bytes.removeFirst();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}
}
