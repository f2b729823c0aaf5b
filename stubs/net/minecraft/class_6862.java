// Stand-in for Minecraft's TagKey, holding its members.
package net.minecraft;

import java.util.Set;

public class class_6862<T> {
	final Set<T> values;

	class_6862(Set<T> values) {
		this.values = values;
	}
}
