/*
 * Registers the mod's content when the common entry point runs: eight seed items, then the outcrop
 * blocks, then the feature and world-generation hooks from ModFeatures and ModWorldGeneration, and
 * finally CommonClass.init(). Each registration stores the instance it returns in a static
 * CommonClass field. That makes CommonClass the shared holder that the client initializer and
 * OutcropBlock read later. Blocks and items are built through CommonClass suppliers, so nothing is
 * constructed until the matching registry call runs.
 */
package io.github.selnorel.orenucopia;

import io.github.selnorel.orenucopia.world.ModFeatures;
import io.github.selnorel.orenucopia.world.ModWorldGeneration;

import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Orenucopia implements ModInitializer {

	@Override
	public void onInitialize(){
		// Items are registered before blocks, and both before the feature and generation calls.
		// CommonClass.init() runs last, after every CommonClass block and item field assigned in
		// this class has been set.
		registerItems();
        registerBlocks();
        ModFeatures.registerModFeatures();
        ModWorldGeneration.registerWorldGeneration();
		CommonClass.init();
    }

    /**
     * Each outcrop family is registered in stage order: seeded, then small, then full. The
     * diamond, coal and emerald families have only a seeded and a full stage. The value returned
     * by the registry call is what lands in the CommonClass field, so other code may read these
     * fields only after this method has run.
     */
    public static void registerBlocks() {
        CommonClass.SEEDED_IRON_OUTCROP = registerBlock("seeded_iron_outcrop", CommonClass.SEEDED_IRON_OUTCROP_SUPPLIER);
        CommonClass.SMALL_IRON_OUTCROP = registerBlock("small_iron_outcrop", CommonClass.SMALL_IRON_OUTCROP_SUPPLIER);
        CommonClass.IRON_OUTCROP = registerBlock("iron_outcrop", CommonClass.IRON_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_REDSTONE_OUTCROP = registerBlock("seeded_redstone_outcrop", CommonClass.SEEDED_REDSTONE_OUTCROP_SUPPLIER);
        CommonClass.SMALL_REDSTONE_OUTCROP = registerBlock("small_redstone_outcrop", CommonClass.SMALL_REDSTONE_OUTCROP_SUPPLIER);
        CommonClass.REDSTONE_OUTCROP = registerBlock("redstone_outcrop", CommonClass.REDSTONE_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_LAPIS_OUTCROP = registerBlock("seeded_lapis_outcrop", CommonClass.SEEDED_LAPIS_OUTCROP_SUPPLIER);
        CommonClass.SMALL_LAPIS_OUTCROP = registerBlock("small_lapis_outcrop", CommonClass.SMALL_LAPIS_OUTCROP_SUPPLIER);
        CommonClass.LAPIS_OUTCROP = registerBlock("lapis_outcrop", CommonClass.LAPIS_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_GOLD_OUTCROP = registerBlock("seeded_gold_outcrop", CommonClass.SEEDED_GOLD_OUTCROP_SUPPLIER);
        CommonClass.SMALL_GOLD_OUTCROP = registerBlock("small_gold_outcrop", CommonClass.SMALL_GOLD_OUTCROP_SUPPLIER);
        CommonClass.GOLD_OUTCROP = registerBlock("gold_outcrop", CommonClass.GOLD_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_DIAMOND_OUTCROP = registerBlock("seeded_diamond_outcrop", CommonClass.SEEDED_DIAMOND_OUTCROP_SUPPLIER);
        CommonClass.DIAMOND_OUTCROP = registerBlock("diamond_outcrop", CommonClass.DIAMOND_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_COPPER_OUTCROP = registerBlock("seeded_copper_outcrop", CommonClass.SEEDED_COPPER_OUTCROP_SUPPLIER);
        CommonClass.SMALL_COPPER_OUTCROP = registerBlock("small_copper_outcrop", CommonClass.SMALL_COPPER_OUTCROP_SUPPLIER);
        CommonClass.COPPER_OUTCROP = registerBlock("copper_outcrop", CommonClass.COPPER_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_COAL_OUTCROP = registerBlock("seeded_coal_outcrop", CommonClass.SEEDED_COAL_OUTCROP_SUPPLIER);
        CommonClass.COAL_OUTCROP = registerBlock("coal_outcrop", CommonClass.COAL_OUTCROP_SUPPLIER);

        CommonClass.SEEDED_EMERALD_OUTCROP = registerBlock("seeded_emerald_outcrop", CommonClass.SEEDED_EMERALD_OUTCROP_SUPPLIER);
        CommonClass.EMERALD_OUTCROP = registerBlock("emerald_outcrop", CommonClass.EMERALD_OUTCROP_SUPPLIER);
    }

    /**
     * Each seed item is created by calling its supplier's get() at registration time. It is
     * registered in the item registry under the "orenucopia" namespace with the given path, and
     * the returned instance is stored in the matching CommonClass field.
     */
    public static void registerItems() {
        CommonClass.IRON_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "iron_outcrop_seed"), CommonClass.IRON_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.REDSTONE_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "redstone_outcrop_seed"), CommonClass.REDSTONE_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.LAPIS_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "lapis_outcrop_seed"), CommonClass.LAPIS_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.GOLD_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "gold_outcrop_seed"), CommonClass.GOLD_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.DIAMOND_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "diamond_outcrop_seed"), CommonClass.DIAMOND_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.COPPER_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "copper_outcrop_seed"), CommonClass.COPPER_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.COAL_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "coal_outcrop_seed"), CommonClass.COAL_OUTCROP_SEED_SUPPLIER.get());
        CommonClass.EMERALD_OUTCROP_SEED = class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", "emerald_outcrop_seed"), CommonClass.EMERALD_OUTCROP_SEED_SUPPLIER.get());
    }

    /**
     * Builds the block by calling block.get() only here. It registers the block under the
     * "orenucopia" namespace with id as the path and returns the instance the registry call gives
     * back.
     */
    public static class_2248 registerBlock(String id, Supplier<class_2248> block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960("orenucopia", id), block.get());
    }

    /**
     * Registers the block as registerBlock does, then registers an item for it under the same
     * identifier. The item uses settings carrying the item group from class_1761. The block, not
     * the item, is returned.
     */
    public static class_2248 registerBlockWithItem(String id, Supplier<class_2248> block) {
        class_2248 b = registerBlock(id, block);
        class_2378.method_10230(class_2378.field_11142, new class_2960("orenucopia", id), new class_1747(b, new class_1792.class_1793().method_7892(class_1761.field_7929)));
        return b;
    }
}
