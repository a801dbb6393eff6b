// Stand-in for Minecraft's Screen: its client, its width and its children; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public class_310 field_22787;
	public int field_22789;
	private final List<Object> children = new ArrayList<>();

	public class_437(class_2561 title) {
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public List<Object> method_25396() {
		return children;
	}
}
