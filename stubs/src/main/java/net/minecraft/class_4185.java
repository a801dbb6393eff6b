// Stand-in for Minecraft's ButtonWidget: a label and a press action; nothing is drawn, so no place is kept.
package net.minecraft;

public class class_4185 {
	private class_2561 label;
	private final class_4241 action;

	private class_4185(class_2561 label, class_4241 action) {
		this.label = label;
		this.action = action;
	}

	public static class_7840 method_46430(class_2561 label, class_4241 action) {
		return new class_7840(new class_4185(label, action));
	}

	public void method_25355(class_2561 label) {
		this.label = label;
	}

	public class_2561 method_25369() {
		return label;
	}

	public void method_25306() {
		action.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_4185 button;

		private class_7840(class_4185 button) {
			this.button = button;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			return this;
		}

		/**
		 * Gives the same button on each call; Minecraft's builder makes a new one.
		 */
		public class_4185 method_46431() {
			return button;
		}
	}
}
