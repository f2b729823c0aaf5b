/*
 * Creates the single OreOutcropFeature instance, built from class_3111.field_24893, and registers
 * it in class_2378.field_11138 under orenucopia:ore_outcrop.
 */
package io.github.selnorel.orenucopia.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;

public class ModFeatures {
    public static final class_3031<class_3111> ORE_OUTCROP = new OreOutcropFeature(class_3111.field_24893);
    public static void registerModFeatures() {
        class_2378.method_10230(class_2378.field_11138, new class_2960("orenucopia", "ore_outcrop"),
                ORE_OUTCROP);
    }

}
