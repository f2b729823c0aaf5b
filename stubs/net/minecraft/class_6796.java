// Stand-in for Minecraft's PlacedFeature: runs its configured feature once per count at the origin.
package net.minecraft;

import java.util.List;

public class class_6796 {
	private final class_6880<class_2975<?, ?>> feature;
	private final List<class_6793> placement;

	public class_6796(class_6880<class_2975<?, ?>> feature, List<class_6793> placement) {
		this.feature = feature;
		this.placement = placement;
	}

	/** Whether anything was placed. */
	public boolean generate(class_5281 world, class_2338 origin) {
		boolean placed = false;
		for (class_6793 count : placement) {
			for (int i = 0; i < count.count; i++) {
				placed |= feature.value().method_12862(world, origin);
			}
		}
		return placed;
	}
}
