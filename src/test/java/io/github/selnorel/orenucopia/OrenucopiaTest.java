package io.github.selnorel.orenucopia;

import static org.junit.jupiter.api.Assertions.*;

import io.github.selnorel.orenucopia.block.OutcropBlock;
import io.github.selnorel.orenucopia.world.ModFeatures;
import io.github.selnorel.orenucopia.world.ModWorldGeneration;
import io.github.selnorel.orenucopia.world.OreOutcropFeature;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OrenucopiaTest {
	/**
	 * Each name builds the ids <ore>_outcrop_seed, seeded_<ore>_outcrop, small_<ore>_outcrop and
	 * <ore>_outcrop.
	 */
	static final List<String> ORES = List.of("iron", "redstone", "lapis", "gold", "diamond", "copper", "coal", "emerald");
	final class_3218 world = new class_3218();
	final class_2338 ground = new class_2338(0, 0, 0);
	final class_2338 above = new class_2338(0, 1, 0);

	@BeforeAll
	static void start() {
		new Orenucopia().onInitialize();
		new OrenucopiaClient().onInitializeClient();
	}

	static class_2960 id(String path) {
		return new class_2960("orenucopia", path);
	}

	/** A Random whose every float roll is the one given. */
	static class_5819 rolls(float roll) {
		// Only these two methods are overridden; the double roll is fixed at 0.5.
		return new class_5819() {
			public float method_43057() {
				return roll;
			}

			public double method_43058() {
				return 0.5;
			}
		};
	}

	/** An outcrop of the block at pos, FACING up from the ground below it. */
	class_2680 outcrop(class_2248 block, class_2248 support, boolean aging) {
		world.method_8652(ground, support.method_9564(), 2);
		// Both blocks go in with flag 2, which has bit 1 clear, so neither triggers a neighbour
		// update on the other while the scene is built.
		class_2680 state = block.method_9564().method_11657(OutcropBlock.AGING, aging).method_11657(OutcropBlock.FACING, class_2350.field_11036);
		world.method_8652(above, state, 2);
		return state;
	}

	/**
	 * Set by use, which returns the stack, so a test can check both the outcome and the count.
	 */
	class_1269 result;

	class_1799 use(class_1792 item, class_2350 side) {
		class_1799 stack = new class_1799(item, 64);
		result = item.method_7884(new class_1838(world, stack, ground, side));
		return stack;
	}

	class_2680 tick(class_2248 block, class_2248 support, boolean aging, float roll) {
		class_2680 state = outcrop(block, support, aging);
		// The tick is called directly, skipping any random-tick check. The state is read back from
		// the world because growth sets a new block there.
		block.method_9514(state, world, above, rolls(roll));
		return world.method_8320(above);
	}

	@Test
	void startRegistersItemsBlocksFeatureAndLists() {
		for (String ore : ORES) {
			assertSame(CommonClass.SEED_BLOCK_MAP.get(class_2378.field_11142.method_10223(id(ore + "_outcrop_seed"))), class_2378.field_11146.method_10223(id("seeded_" + ore + "_outcrop")));
			assertNotNull(class_2378.field_11146.method_10223(id(ore + "_outcrop")));
			// The small stage exists for every ore except diamond, coal and emerald.
			assertEquals(List.of("diamond", "coal", "emerald").contains(ore), class_2378.field_11146.method_10223(id("small_" + ore + "_outcrop")) == null);
			// Outcrop blocks themselves get no item; only seeds do.
			assertNull(class_2378.field_11142.method_10223(id(ore + "_outcrop")));
		}
		assertEquals(8, CommonClass.SEED_BLOCK_MAP.size());
		// The array order is the growth order: seeded, small, full.
		assertArrayEquals(new class_2248[] {CommonClass.SEEDED_GOLD_OUTCROP, CommonClass.SMALL_GOLD_OUTCROP, CommonClass.GOLD_OUTCROP}, CommonClass.GOLD_OUTCROPS);
		assertSame(ModFeatures.ORE_OUTCROP, class_2378.field_11138.method_10223(id("ore_outcrop")));
		assertNotNull(class_5458.field_35761.method_10223(id("ore_outcrop")));
		// Index 0 relies on the mod's initializer being the first to add to the shared list.
		BiomeModifications.Addition addition = BiomeModifications.ADDITIONS.get(0);
		assertSame(ModWorldGeneration.ORE_OUTCROP_PLACED_KEY, addition.key());
		assertSame(class_2893.class_2895.field_13176, addition.step());
		assertTrue(addition.selector().test(new BiomeSelectionContext(BiomeSelectors.OVERWORLD)));
		assertFalse(addition.selector().test(new BiomeSelectionContext(new class_2960("minecraft", "the_nether"))));
	}

	@Test
	void clientSetsRenderLayers() {
		assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.getBlockLayer(CommonClass.SMALL_GOLD_OUTCROP));
		assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.getBlockLayer(CommonClass.GOLD_OUTCROP));
		assertSame(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.getBlockLayer(CommonClass.SEEDED_EMERALD_OUTCROP));
		// Iron outcrop reads solid, which is also the map's answer for a block never put.
		assertSame(class_1921.method_23577(), BlockRenderLayerMap.INSTANCE.getBlockLayer(CommonClass.IRON_OUTCROP));
	}

	@Test
	void seedPlantsOnSturdyFaceIntoWater() {
		world.method_8652(ground, class_2246.field_10212.method_9564(), 2);
		world.method_8652(above, class_2246.field_10382.method_9564(), 2);
		class_1799 stack = use(CommonClass.IRON_OUTCROP_SEED, class_2350.field_11036);
		class_2680 planted = world.method_8320(above);
		assertTrue(planted.method_27852(CommonClass.SEEDED_IRON_OUTCROP));
		assertSame(class_2350.field_11036, planted.method_11654(OutcropBlock.FACING));
		assertNotSame(class_2350.class_2351.field_11052, planted.method_11654(OutcropBlock.ROTATION_FACING).method_10166());
		assertTrue(planted.method_11654(OutcropBlock.AGING));
		// Planting into water leaves the seed waterlogged.
		assertTrue(planted.method_11654(class_2741.field_12508));
		assertEquals(63, stack.method_7947());
		assertSame(class_1269.field_5812, result);
	}

	@Test
	void seedRefusedOnWeakFaceOrTakenSpot() {
		world.method_8652(ground, class_2246.field_10091.method_9564(), 2);
		assertEquals(64, use(CommonClass.IRON_OUTCROP_SEED, class_2350.field_11036).method_7947());
		assertTrue(world.method_8320(above).method_26215());
		world.method_8652(ground, class_2246.field_10340.method_9564(), 2);
		world.method_8652(above, class_2246.field_10340.method_9564(), 2);
		assertEquals(64, use(CommonClass.IRON_OUTCROP_SEED, class_2350.field_11036).method_7947());
		assertTrue(world.method_8320(above).method_27852(class_2246.field_10340));
	}

	@Test
	void growsThroughEachStageToFullOnItsOre() {
		assertTrue(tick(CommonClass.SEEDED_IRON_OUTCROP, class_2246.field_10340, true, 0f).method_27852(CommonClass.SMALL_IRON_OUTCROP));
		// Roll 0.049 grows; growthRefused shows 0.05 does not, so the cut lies between those two
		// rolls.
		class_2680 full = tick(CommonClass.SMALL_IRON_OUTCROP, class_2246.field_29027, true, 0.049f);
		assertTrue(full.method_27852(CommonClass.IRON_OUTCROP));
		assertFalse(full.method_11654(OutcropBlock.AGING));
		assertSame(class_2350.field_11036, full.method_11654(OutcropBlock.FACING));
		// Diamond has no small stage, so a seed on diamond ore goes straight to the full outcrop.
		assertTrue(tick(CommonClass.SEEDED_DIAMOND_OUTCROP, class_2246.field_10442, true, 0f).method_27852(CommonClass.DIAMOND_OUTCROP));
	}

	@Test
	void growthRefused() {
		// Small iron on stone stays small, while seeded iron on stone did grow, so the last stage
		// needs different support than the first.
		assertTrue(tick(CommonClass.SMALL_IRON_OUTCROP, class_2246.field_10340, true, 0f).method_27852(CommonClass.SMALL_IRON_OUTCROP));
		assertTrue(tick(CommonClass.SEEDED_DIAMOND_OUTCROP, class_2246.field_10340, true, 0f).method_27852(CommonClass.SEEDED_DIAMOND_OUTCROP));
		// With AGING false no growth happens, even at roll 0.
		assertTrue(tick(CommonClass.SEEDED_IRON_OUTCROP, class_2246.field_10212, false, 0f).method_27852(CommonClass.SEEDED_IRON_OUTCROP));
		assertTrue(tick(CommonClass.SEEDED_IRON_OUTCROP, class_2246.field_10212, true, 0.05f).method_27852(CommonClass.SEEDED_IRON_OUTCROP));
		// A full outcrop is the last stage and does not change.
		assertTrue(tick(CommonClass.IRON_OUTCROP, class_2246.field_10212, true, 0f).method_27852(CommonClass.IRON_OUTCROP));
	}

	@Test
	void breaksWhenSupportBecomesAirOnly() {
		class_2680 state = outcrop(CommonClass.IRON_OUTCROP, class_2246.field_10340, false);
		assertTrue(state.method_26204().method_9558(state, world, above));
		// Flag 3 makes these changes tell their neighbours. Neither a stone beside the support nor
		// swapping the support for iron ore breaks the outcrop; only air below does.
		world.method_8652(new class_2338(1, 0, 0), class_2246.field_10340.method_9564(), 3);
		world.method_8652(ground, class_2246.field_10212.method_9564(), 3);
		assertTrue(world.method_8320(above).method_27852(CommonClass.IRON_OUTCROP));
		world.method_8652(ground, class_2246.field_10124.method_9564(), 3);
		assertTrue(world.method_8320(above).method_26215());
		assertFalse(state.method_26204().method_9558(state, world, above));
	}

	class_265 outline(class_2248 block, class_2350 facing) {
		return block.method_9530(block.method_9564().method_11657(OutcropBlock.FACING, facing), world, above, class_3726.method_16194());
	}

	@Test
	void outlineByStageAndFacing() {
		// Box corners: seeded facing field_11043 is 4 by 4 by 1 at the z 15 to 16 end, small
		// facing up is 6 wide and 8 tall from y 0, and full facing field_11034 is 12 long from x
		// 0.
		assertEquals(class_2248.method_9541(6, 6, 15, 10, 10, 16), outline(CommonClass.SEEDED_COAL_OUTCROP, class_2350.field_11043));
		assertEquals(class_2248.method_9541(5, 0, 5, 11, 8, 11), outline(CommonClass.SMALL_LAPIS_OUTCROP, class_2350.field_11036));
		assertEquals(class_2248.method_9541(0, 4, 4, 12, 12, 12), outline(CommonClass.GOLD_OUTCROP, class_2350.field_11034));
	}

	@Test
	void rotateAndMirrorTurnFacing() {
		class_2680 north = CommonClass.IRON_OUTCROP.method_9564().method_11657(OutcropBlock.FACING, class_2350.field_11043);
		assertSame(class_2350.field_11034, CommonClass.IRON_OUTCROP.method_9598(north, class_2470.field_11463).method_11654(OutcropBlock.FACING));
		assertSame(class_2350.field_11035, CommonClass.IRON_OUTCROP.method_9569(north, class_2415.field_11300).method_11654(OutcropBlock.FACING));
		// Mirroring with field_11301 keeps north, while field_11300 flips it.
		assertSame(class_2350.field_11043, CommonClass.IRON_OUTCROP.method_9569(north, class_2415.field_11301).method_11654(OutcropBlock.FACING));
	}

	@Test
	void waterloggedOutcropHoldsWater() {
		class_2680 dry = CommonClass.COAL_OUTCROP.method_9564();
		assertSame(class_3612.field_15910, CommonClass.COAL_OUTCROP.method_9545(dry.method_11657(class_2741.field_12508, true)).method_15772());
		assertNotSame(class_3612.field_15910, CommonClass.COAL_OUTCROP.method_9545(dry).method_15772());
	}

	@Test
	void sparklesOnRedstoneGoldAndDiamondOnly() {
		// Two display calls each for four blocks, with rolls 0.19 and 0.2, must leave exactly
		// three particles, in block order: one of class_2390.field_11188, then two of
		// class_2398.field_29644.
		for (class_2248 block : List.of(CommonClass.REDSTONE_OUTCROP, CommonClass.SMALL_GOLD_OUTCROP, CommonClass.SEEDED_DIAMOND_OUTCROP, CommonClass.IRON_OUTCROP)) {
			block.method_9496(block.method_9564(), world, above, rolls(0.19f));
			block.method_9496(block.method_9564(), world, above, rolls(0.2f));
		}
		assertEquals(List.of(class_2390.field_11188, class_2398.field_29644, class_2398.field_29644), world.particles.stream().map(class_1937.Particle::effect).toList());
		// The first particle sits 0.5 above the block's y of 1.
		assertEquals(0.5, world.particles.get(0).y() - 1);
	}

	boolean generate(int chunkX) {
		// The origin is the chunk's x start at the world bottom, -64, with z 0.
		class_2338 origin = new class_2338(chunkX * 16, world.method_31607(), 0);
		BiomeModifications.Addition addition = BiomeModifications.ADDITIONS.get(0);
		return class_5458.field_35761.method_10223(addition.key().method_29177()).generate(world, origin);
	}

	@Test
	void generatesOutcropsFacingAwayFromExposedOre() {
		// Fills layer y 0 of the chunk at x 16 to 31 with iron ore.
		for (class_2338 pos : class_2338.method_10097(new class_2338(16, 0, 0), new class_2338(31, 0, 15))) {
			world.method_8652(pos, class_2246.field_10212.method_9564(), 2);
		}
		assertTrue(generate(1));
		int outcrops = 0;
		for (class_2338 pos : class_2338.method_10097(new class_2338(16, -1, 0), new class_2338(31, 1, 15))) {
			class_2680 state = world.method_8320(pos);
			if (CommonClass.isIn(CommonClass.IRON_OUTCROPS, state)) {
				outcrops++;
				// The neighbour in direction method_10153 of the outcrop's FACING must be the iron
				// ore it grew from.
				assertTrue(world.method_8320(pos.method_10093(state.method_11654(OutcropBlock.FACING).method_10153())).method_27852(class_2246.field_10212));
				assertFalse(state.method_27852(CommonClass.SEEDED_IRON_OUTCROP));
			}
		}
		assertTrue(outcrops > 0);
		// Chunk 2 spans x 32 to 47 and holds only one stone, so nothing is placed there.
		world.method_8652(new class_2338(40, 0, 0), class_2246.field_10340.method_9564(), 2);
		assertFalse(generate(2));
	}

	@Test
	void featureRangeAndTrailEdges() {
		world.method_8652(above, CommonClass.IRON_OUTCROP.method_9564(), 2);
		// The block at the checked position does not count as another.
		assertFalse(OreOutcropFeature.otherInRange(world, above, CommonClass.IRON_OUTCROP, 4));
		world.method_8652(new class_2338(2, 3, -2), CommonClass.IRON_OUTCROP.method_9564(), 2);
		// (2, 3, -2) is 2, 2 and -2 away from above, within range 4.
		assertTrue(OreOutcropFeature.otherInRange(world, above, CommonClass.IRON_OUTCROP, 4));
		world.method_8652(ground, class_2246.field_10212.method_9564(), 2);
		// A trail length of 0 places nothing, even beside exposed iron ore.
		assertEquals(0, OreOutcropFeature.placeTrailingOutcrops(world, new class_2338(1, 0, 0), CommonClass.IRON_OUTCROP_BASES, CommonClass.IRON_OUTCROPS, 0));
		assertTrue(world.method_8320(new class_2338(1, 0, 0)).method_26215());
	}

	@Test
	void commonClassLookupsAtTheEdges() {
		class_2680 seeded = CommonClass.SEEDED_IRON_OUTCROP.method_9564();
		class_2680 full = CommonClass.IRON_OUTCROP.method_9564();
		class_2680 diamond = CommonClass.DIAMOND_OUTCROP.method_9564();
		class_2680 stone = class_2246.field_10340.method_9564();
		// Age counts stages: seeded 0, small 1, full 2. Diamond's full stage is 1 because it has
		// no small stage, and a non-outcrop or null gives -1.
		assertEquals(List.of(0, 2, 1, -1, -1), java.util.Arrays.asList(CommonClass.getAge(seeded), CommonClass.getAge(full), CommonClass.getAge(diamond), CommonClass.getAge(stone), CommonClass.getAge(null)));
		assertSame(CommonClass.SMALL_IRON_OUTCROP, CommonClass.getNext(CommonClass.IRON_OUTCROPS, seeded));
		assertNull(CommonClass.getNext(CommonClass.IRON_OUTCROPS, full));
		assertSame(CommonClass.DIAMOND_OUTCROP, CommonClass.getNext(CommonClass.DIAMOND_OUTCROPS, CommonClass.SEEDED_DIAMOND_OUTCROP.method_9564()));
		assertNull(CommonClass.getNext(CommonClass.IRON_OUTCROPS, stone));
		assertSame(CommonClass.IRON_OUTCROPS, CommonClass.getOutcrops(full));
		assertSame(CommonClass.DIAMOND_OUTCROPS, CommonClass.getOutcrops(diamond));
		assertNull(CommonClass.getOutcrops(stone));
		assertNull(CommonClass.getOutcrops(null));
		assertSame(CommonClass.EMERALD_OUTCROP_BASES, CommonClass.getBaseForOutcrops(CommonClass.EMERALD_OUTCROPS));
		// A clone still matches, so outcrop arrays are matched by content rather than identity.
		assertSame(CommonClass.COPPER_OUTCROP_BASES, CommonClass.getBaseForOutcrops(CommonClass.COPPER_OUTCROPS.clone()));
		assertNull(CommonClass.getBaseForOutcrops(new class_2248[] {class_2246.field_10340}));
		assertNull(CommonClass.getBaseForOutcrops(null));
	}

	@Test
	void blockItemPlacesThroughPlacementState() {
		// Registers into the shared static registries, so test_outcrop and its item stay for later
		// tests in the run.
		class_2248 block = Orenucopia.registerBlockWithItem("test_outcrop", CommonClass.GOLD_OUTCROP_SUPPLIER);
		world.method_8652(ground, class_2246.field_10340.method_9564(), 2);
		world.method_8652(above, class_2246.field_10382.method_9564(), 2);
		class_1799 stack = use(class_2378.field_11142.method_10223(id("test_outcrop")), class_2350.field_11036);
		class_2680 placed = world.method_8320(above);
		assertTrue(placed.method_27852(block));
		assertSame(class_2350.field_11036, placed.method_11654(OutcropBlock.FACING));
		assertTrue(placed.method_11654(OutcropBlock.AGING));
		assertTrue(placed.method_11654(class_2741.field_12508));
		assertEquals(63, stack.method_7947());
	}
}
