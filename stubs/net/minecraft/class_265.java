// Stand-in for Minecraft's VoxelShape: one box, in blocks, or nothing.
package net.minecraft;

import java.util.Arrays;

public class class_265 {
	static final class_265 EMPTY = new class_265(null);
	static final class_265 FULL_CUBE = new class_265(new double[] {0, 0, 0, 1, 1, 1});
	private final double[] box; // minX, minY, minZ, maxX, maxY, maxZ

	class_265(double[] box) {
		this.box = box;
	}

	/** The slice on that side of the cube, stretched across the cube along the side's axis; empty where the box doesn't reach the side. */
	public class_265 method_20538(class_2350 side) {
		int axis = side.method_10166().ordinal();
		if (box == null || (side.positive() ? box[axis + 3] < 1 : box[axis] > 0)) {
			return EMPTY;
		}
		double[] face = box.clone();
		face[axis] = 0;
		face[axis + 3] = 1;
		return new class_265(face);
	}

	public boolean method_1110() {
		return box == null;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_265 shape && Arrays.equals(box, shape.box);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(box);
	}

	@Override
	public String toString() {
		return box == null ? "empty" : Arrays.toString(Arrays.stream(box).map(d -> d * 16).toArray());
	}
}
