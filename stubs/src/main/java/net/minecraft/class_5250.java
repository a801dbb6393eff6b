// Stand-in for Minecraft's MutableText: toString() shows each part as {style}text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String text;
	private class_2583 style = class_2583.EMPTY;
	private final List<class_2561> siblings = new ArrayList<>();

	/**
	 * Holds only plain literal text, unlike Minecraft's MutableText, which can wrap other kinds of
	 * text content such as translations.
	 */
	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> restyle) {
		style = restyle.apply(style);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder s = new StringBuilder(text);
		siblings.forEach(sibling -> s.append(sibling.getString()));
		return s.toString();
	}

	@Override
	public class_5250 method_27661() {
		class_5250 copy = new class_5250(text);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{" + style + "}" + text);
		siblings.forEach(s::append);
		return s.toString();
	}
}
