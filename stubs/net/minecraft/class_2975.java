// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft;

public record class_2975<FC, F extends class_3031<FC>>(F feature, FC config) {
	public boolean method_12862(class_5281 world, class_2338 origin) {
		// The game's context also carries the config, a random and a chunk generator.
		return feature.method_13151(new class_5821<>(world, origin));
	}
}
