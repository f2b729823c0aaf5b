// Stand-in for Minecraft's Block: builds its states from the properties that method_9515 adds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> property : builder.properties) {
			values.put(property, property.values.get(0));
		}
		// Only this default state is built, and later states are fresh copies, unlike Minecraft,
		// which builds every combination of property values up front.
		field_10647 = new class_2689<>(new class_2680(this, values));
		method_9590(field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
	}

	/** A box given in sixteenths of a block. */
	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(new double[] {minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16});
	}

	@Override
	public String toString() {
		// Gives the bare registry id, or "null" when unregistered, unlike Minecraft, which prints
		// it as Block{id}.
		return String.valueOf(class_2378.field_11146.method_10221(this));
	}
}
