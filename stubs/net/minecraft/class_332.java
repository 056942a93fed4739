// Stand-in for Minecraft's DrawContext (class_332): it prints what is drawn; the real game cannot be had here.
package net.minecraft;

public class class_332 {
	private final int width;
	private final int height;

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() { return width; }
	public int method_51443() { return height; }

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("[fill] %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
	}

	/** Four one-pixel fills round the rectangle. */
	public void method_49601(int x, int y, int width, int height, int color) {
		method_25294(x, y, x + width, y + 1, color);
		method_25294(x, y + height - 1, x + width, y + height, color);
		method_25294(x, y + 1, x + 1, y + height - 1, color);
		method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
	}

	public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
		System.out.printf("[text] \"%s\" at %d %d%n", text.getString(), x, y);
		return x + renderer.method_1727(text.getString());
	}
}
