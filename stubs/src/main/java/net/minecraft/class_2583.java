// Stand-in for Minecraft's Style: a formatting and a colour, each optional.
package net.minecraft;

public final class class_2583 {
	static final class_2583 EMPTY = new class_2583(null, null);
	private final class_124 formatting;
	private final Integer color;

	private class_2583(class_124 formatting, Integer color) {
		this.formatting = formatting;
		this.color = color;
	}

	/**
	 * Kept apart here; Minecraft turns a colour formatting into the style's colour.
	 */
	public class_2583 method_10977(class_124 formatting) {
		return new class_2583(formatting, color);
	}

	public class_2583 method_36139(int color) {
		return new class_2583(formatting, color);
	}

	@Override
	public String toString() {
		return (formatting == null ? "" : formatting.label) + (color == null ? "" : String.format("#%06X", color));
	}
}
