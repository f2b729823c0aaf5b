// Stand-in for Fabric API's BiomeSelectionContext: a biome, known by the dimension it generates in.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_2960;

public record BiomeSelectionContext(class_2960 dimension) {
	public boolean canGenerateIn(class_2960 dimension) {
		return this.dimension.equals(dimension);
	}
}
