// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1080("gray");

	final String label;

	class_124(String label) {
		this.label = label;
	}
}
