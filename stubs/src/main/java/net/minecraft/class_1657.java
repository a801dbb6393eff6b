// Stand-in for Minecraft's PlayerEntity: only its name.
package net.minecraft;

public class class_1657 {
	private final String name;

	public class_1657(String name) {
		this.name = name;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}
}
