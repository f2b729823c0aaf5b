// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
	protected final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	/** Using the item on a block; a plain item does nothing. */
	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public static class class_1793 {
		class_1761 group;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}
	}
}
