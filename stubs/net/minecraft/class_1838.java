// Stand-in for Minecraft's ItemUsageContext: a stack used on one face of a block.
package net.minecraft;

public class class_1838 {
	private final class_1937 world;
	private final class_1799 stack;
	private final class_2338 pos;
	private final class_2350 side;

	public class_1838(class_1937 world, class_1799 stack, class_2338 pos, class_2350 side) {
		this.world = world;
		this.stack = stack;
		this.pos = pos;
		this.side = side;
	}

	public class_1937 method_8045() {
		return world;
	}

	/** The clicked block. */
	public class_2338 method_8037() {
		return pos;
	}

	/** The clicked face. */
	public class_2350 method_8038() {
		return side;
	}

	public class_1799 method_8041() {
		return stack;
	}
}
