// Stand-in for Minecraft's BlockMirror.
package net.minecraft;

public enum class_2415 {
	field_11302, // NONE
	field_11300, // LEFT_RIGHT, flips north and south
	field_11301; // FRONT_BACK, flips east and west

	public class_2470 method_10345(class_2350 direction) {
		class_2350.class_2351 axis = direction.method_10166();
		return (this == field_11300 && axis == class_2350.class_2351.field_11051) || (this == field_11301 && axis == class_2350.class_2351.field_11048)
				? class_2470.field_11464 : class_2470.field_11467;
	}
}
