// Stand-in for Minecraft's BlockRotation: turns about the vertical axis.
package net.minecraft;

public enum class_2470 {
	field_11467, // NONE
	field_11463, // CLOCKWISE_90
	field_11464, // CLOCKWISE_180
	field_11465; // COUNTERCLOCKWISE_90

	private static final class_2350[] CLOCKWISE = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};

	public class_2350 method_10503(class_2350 direction) {
		for (int i = 0; i < 4; i++) {
			if (CLOCKWISE[i] == direction) {
				return CLOCKWISE[(i + ordinal()) % 4];
			}
		}
		return direction;
	}
}
