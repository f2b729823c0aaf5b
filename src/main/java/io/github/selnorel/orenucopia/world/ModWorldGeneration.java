/*
 * Adds the outcrop feature to world generation. registerWorldGeneration wraps
 * ModFeatures.ORE_OUTCROP in a configured feature, then in a placed feature whose only modifier is
 * class_6793.method_39623(3), and registers that under ORE_OUTCROP_PLACED_KEY's id. Fabric's
 * BiomeModifications then adds the key to biomes matched by BiomeSelectors.foundInOverworld in
 * step class_2893.class_2895.field_13176.
 */
package io.github.selnorel.orenucopia.world;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_5458;
import net.minecraft.class_6793;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

public class ModWorldGeneration {
    public static final class_5321<class_6796> ORE_OUTCROP_PLACED_KEY = class_5321.method_29179(class_2378.field_35758,
            new class_2960("orenucopia", "ore_outcrop"));

    public static void registerWorldGeneration() {
        class_2975<class_3111, ?> configuredFeature = new class_2975<>(ModFeatures.ORE_OUTCROP,
                class_3111.field_24894);
        class_6880<class_2975<?, ?>> configuredHolder = class_6880.method_40223(configuredFeature);
        class_6796 placedFeature = new class_6796(configuredHolder,
                List.of(class_6793.method_39623(3)));
        // The registry id comes from ORE_OUTCROP_PLACED_KEY, so the addFeature call below names
        // this same placed feature by that key.
        class_2378.method_10230(class_5458.field_35761, ORE_OUTCROP_PLACED_KEY.method_29177(),
                placedFeature);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176,
                ORE_OUTCROP_PLACED_KEY);
    }
}
