/*
 * Builds the outcrop block families and their seed items into static holders, each filled from a
 * matching Supplier that creates a new OutcropBlock or OutcropSeedItem when called. Once those
 * holders are set, init puts each ore's blocks into an ordered growth list, collects the lists
 * into OUTCROPS, and maps each seed item to the first block of its list. The lookups take a block
 * state: getAge and getOutcrops find the list it belongs to, getNext gives the block after it, and
 * getBaseForOutcrops turns a list into its fixed base array. Every lookup except
 * getBaseForOutcrops reads state set by init, so init must run after the holders are assigned.
 */
package io.github.selnorel.orenucopia;

import io.github.selnorel.orenucopia.block.OutcropBlock;
import io.github.selnorel.orenucopia.item.OutcropSeedItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class CommonClass {
	/**
	 * These holders start null and nothing in this class assigns them. init copies whatever they
	 * hold when it runs, so assigning them later leaves the lists and SEED_BLOCK_MAP holding
	 * nulls.
	 */
	public static class_2248 SEEDED_IRON_OUTCROP;
	public static class_2248 SMALL_IRON_OUTCROP;
	public static class_2248 IRON_OUTCROP;
	public static class_2248 SEEDED_REDSTONE_OUTCROP;
	public static class_2248 SMALL_REDSTONE_OUTCROP;
	public static class_2248 REDSTONE_OUTCROP;
	public static class_2248 SEEDED_LAPIS_OUTCROP;
	public static class_2248 SMALL_LAPIS_OUTCROP;
	public static class_2248 LAPIS_OUTCROP;
	public static class_2248 SEEDED_GOLD_OUTCROP;
	public static class_2248 SMALL_GOLD_OUTCROP;
	public static class_2248 GOLD_OUTCROP;
	public static class_2248 SEEDED_DIAMOND_OUTCROP;
	public static class_2248 DIAMOND_OUTCROP;
	public static class_2248 SEEDED_COPPER_OUTCROP;
	public static class_2248 SMALL_COPPER_OUTCROP;
	public static class_2248 COPPER_OUTCROP;
	public static class_2248 SEEDED_COAL_OUTCROP;
	public static class_2248 COAL_OUTCROP;
	public static class_2248 SEEDED_EMERALD_OUTCROP;
	public static class_2248 EMERALD_OUTCROP;
	
	/**
	 * Each call builds a new OutcropBlock, so call each supplier once and keep the result in the
	 * matching holder. Every seeded supplier copies settings from class_2246.field_10091. The
	 * small and full stages copy from the first entry of that ore's base array; for iron, that is
	 * class_2246.field_10212. Every chain also passes a function that returns 6 for any state, and
	 * passes always to both predicates.
	 */
	public static final Supplier<class_2248> SEEDED_IRON_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SMALL_IRON_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10212).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> IRON_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10212).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_REDSTONE_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SMALL_REDSTONE_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10080).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> REDSTONE_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10080).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_LAPIS_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SMALL_LAPIS_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10090).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> LAPIS_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10090).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_GOLD_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SMALL_GOLD_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10571).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> GOLD_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10571).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	/**
	 * Diamond has no small stage, so it has only a seeded and a full supplier; coal and emerald
	 * follow the same two-stage pattern.
	 */
	public static final Supplier<class_2248> SEEDED_DIAMOND_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> DIAMOND_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10442).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_COPPER_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SMALL_COPPER_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_27120).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> COPPER_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_27120).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_COAL_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> COAL_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10418).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> SEEDED_EMERALD_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10091).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	public static final Supplier<class_2248> EMERALD_OUTCROP_SUPPLIER = () -> 
	new OutcropBlock(class_4970.class_2251.method_9630(class_2246.field_10013).method_9631((state) -> 6).method_26247(CommonClass::always).method_26249(CommonClass::always)); 
	
	/**
	 * Every seed supplier builds an OutcropSeedItem from identical settings: a new
	 * class_1792.class_1793 given class_1761.field_7929. The items therefore differ only in the
	 * holder they land in and the block SEED_BLOCK_MAP links them to.
	 */
	public static OutcropSeedItem IRON_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> IRON_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem REDSTONE_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> REDSTONE_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem LAPIS_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> LAPIS_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem GOLD_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> GOLD_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem DIAMOND_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> DIAMOND_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem COPPER_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> COPPER_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem COAL_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> COAL_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 
	public static OutcropSeedItem EMERALD_OUTCROP_SEED;
	public static final Supplier<OutcropSeedItem> EMERALD_OUTCROP_SEED_SUPPLIER = () -> new OutcropSeedItem(new class_1792.class_1793().method_7892(class_1761.field_7929)); 

	
	/**
	 * Only init fills this map, with eight puts, one per ore. Running init again with unchanged
	 * keys overwrites the entries instead of adding new ones.
	 */
	public static Map<OutcropSeedItem, class_2248> SEED_BLOCK_MAP = new HashMap<OutcropSeedItem, class_2248>();
	
	/**
	 * Each array lists one ore's stages in growth order, seeded first and full last. A block's
	 * index in its array is the age that getAge reports, and getNext steps along the array.
	 */
	public static class_2248[] IRON_OUTCROPS;
	public static class_2248[] REDSTONE_OUTCROPS;
	public static class_2248[] LAPIS_OUTCROPS;
	public static class_2248[] GOLD_OUTCROPS;
	public static class_2248[] DIAMOND_OUTCROPS;
	public static class_2248[] COPPER_OUTCROPS;
	public static class_2248[] COAL_OUTCROPS;
	public static class_2248[] EMERALD_OUTCROPS;
	
	public static class_2248[][] OUTCROPS;
	
	/**
	 * Unlike the outcrop lists, the base arrays are fixed when the class loads. getBaseForOutcrops
	 * returns these arrays directly, so a caller that writes into one changes it for every caller.
	 */
	public static final class_2248[] IRON_OUTCROP_BASES = {class_2246.field_10212, class_2246.field_29027, class_2246.field_33508};
	public static final class_2248[] REDSTONE_OUTCROP_BASES = {class_2246.field_10080, class_2246.field_29030};
	public static final class_2248[] LAPIS_OUTCROP_BASES = {class_2246.field_10090, class_2246.field_29028};
	public static final class_2248[] GOLD_OUTCROP_BASES = {class_2246.field_10571, class_2246.field_29026, class_2246.field_33510};
	public static final class_2248[] DIAMOND_OUTCROP_BASES = {class_2246.field_10442, class_2246.field_29029};
	public static final class_2248[] COPPER_OUTCROP_BASES = {class_2246.field_27120, class_2246.field_29221, class_2246.field_33509};
	public static final class_2248[] COAL_OUTCROP_BASES = {class_2246.field_10418, class_2246.field_29219};
	public static final class_2248[] EMERALD_OUTCROP_BASES = {class_2246.field_10013, class_2246.field_29220};
	
	/**
	 * Must run after every block and seed holder above is assigned, because the arrays and map
	 * keep the values present at this moment. Until it runs, OUTCROPS is null.
	 */
	public static void init() {
		IRON_OUTCROPS = new class_2248[] {SEEDED_IRON_OUTCROP, SMALL_IRON_OUTCROP, IRON_OUTCROP};
		REDSTONE_OUTCROPS = new class_2248[] {SEEDED_REDSTONE_OUTCROP, SMALL_REDSTONE_OUTCROP, REDSTONE_OUTCROP};
		LAPIS_OUTCROPS = new class_2248[] {SEEDED_LAPIS_OUTCROP, SMALL_LAPIS_OUTCROP, LAPIS_OUTCROP};
		GOLD_OUTCROPS = new class_2248[] {SEEDED_GOLD_OUTCROP, SMALL_GOLD_OUTCROP, GOLD_OUTCROP};
		// Diamond, coal and emerald have two-entry lists, so their full block sits at index 1, not
		// 2. Code that checks for the final stage must use each list's length rather than a fixed
		// index.
		DIAMOND_OUTCROPS = new class_2248[] {SEEDED_DIAMOND_OUTCROP, DIAMOND_OUTCROP};
		COPPER_OUTCROPS = new class_2248[] {SEEDED_COPPER_OUTCROP, SMALL_COPPER_OUTCROP, COPPER_OUTCROP};
		COAL_OUTCROPS = new class_2248[] {SEEDED_COAL_OUTCROP, COAL_OUTCROP};
		EMERALD_OUTCROPS = new class_2248[] {SEEDED_EMERALD_OUTCROP, EMERALD_OUTCROP};
		
		// The order of this outer array sets the order in which getAge searches the families; a
		// block listed in two families would match the earlier one.
		OUTCROPS = new class_2248[][] {IRON_OUTCROPS, REDSTONE_OUTCROPS, LAPIS_OUTCROPS, GOLD_OUTCROPS, DIAMOND_OUTCROPS, COPPER_OUTCROPS, COAL_OUTCROPS, EMERALD_OUTCROPS};
				
		// Each seed maps to the index-0 block of its family, so the block a seed yields always has
		// age 0.
		SEED_BLOCK_MAP.put(IRON_OUTCROP_SEED, SEEDED_IRON_OUTCROP);
		SEED_BLOCK_MAP.put(REDSTONE_OUTCROP_SEED, SEEDED_REDSTONE_OUTCROP);
		SEED_BLOCK_MAP.put(LAPIS_OUTCROP_SEED, SEEDED_LAPIS_OUTCROP);
		SEED_BLOCK_MAP.put(GOLD_OUTCROP_SEED, SEEDED_GOLD_OUTCROP);
		SEED_BLOCK_MAP.put(DIAMOND_OUTCROP_SEED, SEEDED_DIAMOND_OUTCROP);
		SEED_BLOCK_MAP.put(COPPER_OUTCROP_SEED, SEEDED_COPPER_OUTCROP);
		SEED_BLOCK_MAP.put(COAL_OUTCROP_SEED, SEEDED_COAL_OUTCROP);
		SEED_BLOCK_MAP.put(EMERALD_OUTCROP_SEED, SEEDED_EMERALD_OUTCROP);
	}
	
	// Growth stage: the index of the state's block within its outcrop list, or -1
	public static int getAge(class_2680 state) {
		// A null state has no stage, so -1 is returned before OUTCROPS is read.
		if (state == null) return -1;
		// Walks the families in OUTCROPS order and returns the state's index within the first list
		// that contains its block. For example, a SMALL_COPPER_OUTCROP state matches
		// COPPER_OUTCROPS at position 1, so the result is 1. The family is not returned, so the
		// age alone cannot tell ores apart.
		for(class_2248[] list : OUTCROPS) {
			for(int i = 0; i < list.length; i++) {
				if(state.method_27852(list[i])) {
					return i;
				}
			}
		}
		// Reached for any state whose block appears in no list.
		return -1;
	}
	
	/**
	 * Tests whether the state's block is any entry of list, using method_27852 and stopping at the
	 * first match. A null state counts as not a member; getOutcrops relies on this test.
	 */
	public static boolean isIn(class_2248[] list, class_2680 state) {
		if (state == null) return false;
		for(class_2248 block : list) {
			if(state.method_27852(block)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the block one stage after the state's block in list, or null when the state is
	 * already at the last stage or not in list. With DIAMOND_OUTCROPS, a SEEDED_DIAMOND_OUTCROP
	 * state returns DIAMOND_OUTCROP, and a DIAMOND_OUTCROP state returns null.
	 */
	public static class_2248 getNext(class_2248[] list, class_2680 state) {
		// An empty list has no stage to advance from.
		if(list.length < 1) return null;
		// The loop stops one entry short of the end, so list[i+1] stays in range and the last
		// stage has no successor.
		for(int i = 0; i < list.length-1; i++) {
			if(state.method_27852(list[i])) {
				return list[i+1];
			}
		}
		return null;
	}
	
	public static class_2248[] getOutcrops(class_2680 state) {
		if (state == null) return null;
		// The families are checked in the same order as OUTCROPS, so this method agrees with
		// getAge about which family a state belongs to.
		if(isIn(IRON_OUTCROPS, state)) return IRON_OUTCROPS;
		if(isIn(REDSTONE_OUTCROPS, state)) return REDSTONE_OUTCROPS;
		if(isIn(LAPIS_OUTCROPS, state)) return LAPIS_OUTCROPS;
		if(isIn(GOLD_OUTCROPS, state)) return GOLD_OUTCROPS;
		if(isIn(DIAMOND_OUTCROPS, state)) return DIAMOND_OUTCROPS;
		if(isIn(COPPER_OUTCROPS, state)) return COPPER_OUTCROPS;
		if(isIn(COAL_OUTCROPS, state)) return COAL_OUTCROPS;
		if(isIn(EMERALD_OUTCROPS, state)) return EMERALD_OUTCROPS;
		// A state whose block belongs to no family gets null.
		return null;
	}
	/**
	 * Matches by element-wise Arrays.equals, so a new array with the same blocks in the same order
	 * still matches, while a reordered or partial array does not. A list returned by getOutcrops
	 * always matches its own family.
	 */
	public static class_2248[] getBaseForOutcrops(class_2248[] blocks) {
		if (blocks == null) return null;
		if(Arrays.equals(blocks, IRON_OUTCROPS)) return IRON_OUTCROP_BASES;
		if(Arrays.equals(blocks, REDSTONE_OUTCROPS)) return REDSTONE_OUTCROP_BASES;
		if(Arrays.equals(blocks, LAPIS_OUTCROPS)) return LAPIS_OUTCROP_BASES;
		if(Arrays.equals(blocks, GOLD_OUTCROPS)) return GOLD_OUTCROP_BASES;
		if(Arrays.equals(blocks, DIAMOND_OUTCROPS)) return DIAMOND_OUTCROP_BASES;
		if(Arrays.equals(blocks, COPPER_OUTCROPS)) return COPPER_OUTCROP_BASES;
		if(Arrays.equals(blocks, COAL_OUTCROPS)) return COAL_OUTCROP_BASES;
		if(Arrays.equals(blocks, EMERALD_OUTCROPS)) return EMERALD_OUTCROP_BASES;
		// An unknown list falls through to null.
		return null;
	}
	
	// Block settings predicate that holds everywhere
	private static boolean always(class_2680 state, class_1922 world, class_2338 pos) {
		// Ignores all three arguments and returns true for every state, world and position.
		return true;
	}

}
