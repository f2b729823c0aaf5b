// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	float method_43057();

	double method_43058();

	static class_5819 method_43049(long seed) {
		Random random = new Random(seed);
		return new class_5819() {
			@Override
			public float method_43057() {
				return random.nextFloat();
			}

			@Override
			public double method_43058() {
				return random.nextDouble();
			}
		};
	}
}
