// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10093(class_2350 direction) {
		return method_10069(direction.x, direction.y, direction.z);
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
	}

	/** Every position in the box, both corners included. */
	public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
		// Builds a new position for each cell, unlike Minecraft, whose iterable reuses one mutable
		// position.
		List<class_2338> positions = new ArrayList<>();
		for (int x = Math.min(start.method_10263, end.method_10263); x <= Math.max(start.method_10263, end.method_10263); x++) {
			for (int y = Math.min(start.method_10264, end.method_10264); y <= Math.max(start.method_10264, end.method_10264); y++) {
				for (int z = Math.min(start.method_10260, end.method_10260); z <= Math.max(start.method_10260, end.method_10260); z++) {
					positions.add(new class_2338(x, y, z));
				}
			}
		}
		return positions;
	}

	@Override
	public String toString() {
		return method_10263 + " " + method_10264 + " " + method_10260;
	}
}
