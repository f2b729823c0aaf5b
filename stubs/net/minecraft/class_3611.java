// Stand-in for Minecraft's Fluid.
package net.minecraft;

public class class_3611 {
	private final String name;
	private final class_3610 still = new class_3610(this);

	class_3611(String name) {
		this.name = name;
	}

	public class_3610 method_15785() {
		return still;
	}

	public class_3610 method_15729(boolean falling) {
		// Ignores falling, unlike Minecraft, which sets it on the state.
		return still;
	}

	@Override
	public String toString() {
		return name;
	}
}
