// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}

	/**
	 * Null reaches the literal text here, whereas Minecraft gives empty text.
	 */
	static class_2561 method_30163(String text) {
		return method_43470(text);
	}

	String getString();

	class_5250 method_27661();
}
