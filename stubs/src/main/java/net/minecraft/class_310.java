// Stand-in for Minecraft's MinecraftClient: only the current screen, in a window of fixed size.
package net.minecraft;

public class class_310 {
	public class_437 field_1755;

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.method_25423(this, 854, 480);
	}
}
