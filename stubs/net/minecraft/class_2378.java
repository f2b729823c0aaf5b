// Stand-in for Minecraft's Registry: entries kept by Identifier.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public static final class_2378<class_1792> field_11142 = new class_2378<>(); // ITEM
	public static final class_2378<class_2248> field_11146 = new class_2378<>(); // BLOCK
	public static final class_2378<class_3031<?>> field_11138 = new class_2378<>(); // FEATURE
	public static final class_5321<class_2378<class_6796>> field_35758 = new class_5321<>(new class_2960("minecraft", "worldgen/placed_feature")); // PLACED_FEATURE_KEY
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// A repeated id silently replaces the entry here, unlike Minecraft's registries, which
		// reject duplicates.
		registry.entries.put(id, entry);
		return entry;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 method_10221(T entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
