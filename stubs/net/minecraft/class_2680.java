// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	private void check(class_2769<?> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + block);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		check(property);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		check(property);
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		// Takes any value without checking that the property allows it, and returns a new state
		// each call, unlike Minecraft, which throws on a disallowed value and returns shared
		// states.
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_26164(class_6862<class_2248> tag) {
		return tag.values.contains(block);
	}

	public boolean method_26166(class_1750 context) {
		return block.settings.empty;
	}

	public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
		return method_26220(world, pos).method_20538(side).equals(class_265.FULL_CUBE);
	}

	public class_265 method_26220(class_1922 world, class_2338 pos) {
		return block.settings.collidable ? block.method_9530(this, world, pos, class_3726.method_16194()) : class_265.EMPTY;
	}

	public class_2680 method_26186(class_2470 rotation) {
		return block.method_9598(this, rotation);
	}

	public class_3610 method_26227() {
		return block.method_9545(this);
	}

	@Override
	public String toString() {
		return block + values.toString().replace('{', '[').replace('}', ']');
	}
}
