/*
 * Scatters ore outcrop blocks over one chunk. method_13151 walks every position of the chunk that
 * holds the origin and, for each of eight ore kinds, passes the state to placeOutcrops with that
 * kind's base and outcrop arrays from CommonClass. placeOutcrops sets outcrops by chance on
 * qualifying faces of matching bases. It uses otherInRange to keep them spaced and
 * placeTrailingOutcrops to grow short chains after an outcrops[2]. The counts are summed so the
 * feature can report whether anything was set.
 */
package io.github.selnorel.orenucopia.world;

import com.mojang.serialization.Codec;

import io.github.selnorel.orenucopia.CommonClass;
import io.github.selnorel.orenucopia.block.OutcropBlock;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4076;
import net.minecraft.class_5281;
import net.minecraft.class_5821;

public class OreOutcropFeature extends class_3031<class_3111> {
    public OreOutcropFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 structureWorldAccess = context.method_33652();
        class_2338 origin = context.method_33655();

        // Bounds of the chunk containing the origin
        int chunkX = class_4076.method_18675(origin.method_10263());
        int chunkZ = class_4076.method_18675(origin.method_10260());
        int minX = class_4076.method_18688(chunkX);
        int minZ = class_4076.method_18688(chunkZ);
        int maxX = minX + 15;
        int maxZ = minZ + 15;
        int[][] sectionBounds = {{minX, maxX}, {minZ, maxZ}};

        int placedOutcrops = 0;
        // Visits 16 by 16 positions on every y from method_31607 to method_31600, and all eight
        // kinds are tried on each state independently.
        for (class_2338 pos : class_2338.method_10097(new class_2338(minX, structureWorldAccess.method_31607(), minZ),
                new class_2338(maxX, structureWorldAccess.method_31600(), maxZ))) {

            class_2680 blockState = structureWorldAccess.method_8320(pos);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.COPPER_OUTCROP_BASES, CommonClass.COPPER_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.IRON_OUTCROP_BASES, CommonClass.IRON_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.GOLD_OUTCROP_BASES, CommonClass.GOLD_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.REDSTONE_OUTCROP_BASES, CommonClass.REDSTONE_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.LAPIS_OUTCROP_BASES, CommonClass.LAPIS_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.DIAMOND_OUTCROP_BASES, CommonClass.DIAMOND_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.COAL_OUTCROP_BASES, CommonClass.COAL_OUTCROPS);
            placedOutcrops += placeOutcrops(context, blockState, pos, sectionBounds,
                    CommonClass.EMERALD_OUTCROP_BASES, CommonClass.EMERALD_OUTCROPS);
        }
        return placedOutcrops > 0;
    }

    /**
     * Returns how many outcrop blocks were set for one position and one ore kind, or 0 when
     * blockState is not in outcropBases. outcrops needs at least two entries, because index 1 is
     * read by the two-entry branch and by the trailing chain.
     */
    public static int placeOutcrops(class_5821<class_3111> context, class_2680 blockState, class_2338 pos,
                                    int[][] sectionBounds, class_2248[] outcropBases, class_2248[] outcrops) {

        class_5281 structureWorldAccess = context.method_33652();

        int placedOutcrops = 0;
        if (CommonClass.isIn(outcropBases, blockState)) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 posNeighbour = pos.method_10093(direction);
                // Only the neighbour's x and z are checked against sectionBounds, so a face
                // leading into another chunk is skipped. Faces up and down always pass this check.
                if (posNeighbour.method_10263() >= sectionBounds[0][0] && posNeighbour.method_10263() <= sectionBounds[0][1] &&
                        posNeighbour.method_10260() >= sectionBounds[1][0] && posNeighbour.method_10260() <= sectionBounds[1][1]) {
                    class_2680 blockStateNeighbour = structureWorldAccess.method_8320(posNeighbour);
                    // The neighbour must pass the method_26215 or class_2246.field_10382 test. Its
                    // own fluid then sets the waterlogged flag.
                    if (blockStateNeighbour.method_26215() || blockStateNeighbour.method_27852(class_2246.field_10382)) {
                        class_3610 fluidState = structureWorldAccess.method_8316(posNeighbour);
                        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
                        float randomFloat = new Random().nextFloat();
                        if (outcrops.length > 2) {
                            // With three or more entries, a roll under 0.3 places outcrops[2] when
                            // no other outcrops[2] is near the base. A roll under 0.1 is also
                            // under 0.3, so the else-if runs only when one is already near.
                            // Example: roll 0.05 next to an existing outcrops[2] gives
                            // outcrops[1], and roll 0.2 there gives nothing.
                            if (randomFloat < 0.3f && !otherInRange(structureWorldAccess, pos, outcrops[2], 4)) {
                                // Every generated outcrop has AGING false, FACING set to direction
                                // (the step from base to neighbour) and a random orthogonal
                                // rotation.
                                structureWorldAccess.method_8652(posNeighbour, outcrops[2].method_9564()
                                                .method_11657(OutcropBlock.AGING, false)
                                                .method_11657(class_2741.field_12525, direction)
                                                .method_11657(OutcropBlock.ROTATION_FACING, OutcropBlock.getRandomOrthogonalDirection(direction))
                                                .method_11657(class_2741.field_12508, waterlogged),
                                        2);
                                // nextInt(3) asks for 0 to 2 trailing outcrops[1] blocks. Only the
                                // ones actually set are added to the count.
                                placedOutcrops += 1 + placeTrailingOutcrops(structureWorldAccess, posNeighbour,
                                        outcropBases, outcrops, new Random().nextInt(3));
                            } else if (randomFloat < 0.1f) {
                                structureWorldAccess.method_8652(posNeighbour, outcrops[1].method_9564()
                                                .method_11657(OutcropBlock.AGING, false)
                                                .method_11657(class_2741.field_12525, direction)
                                                .method_11657(OutcropBlock.ROTATION_FACING, OutcropBlock.getRandomOrthogonalDirection(direction))
                                                .method_11657(class_2741.field_12508, waterlogged),
                                        2);
                                placedOutcrops += 1;
                            }
                        } else {
                            // With one or two entries, only outcrops[1] is placed, with the same
                            // 0.3 chance and spacing test. This method never places outcrops[0].
                            if (randomFloat < 0.3f && !otherInRange(structureWorldAccess, pos, outcrops[1], 4)) {
                                structureWorldAccess.method_8652(posNeighbour, outcrops[1].method_9564()
                                                .method_11657(OutcropBlock.AGING, false)
                                                .method_11657(class_2741.field_12525, direction)
                                                .method_11657(OutcropBlock.ROTATION_FACING, OutcropBlock.getRandomOrthogonalDirection(direction))
                                                .method_11657(class_2741.field_12508, waterlogged),
                                        2);
                                placedOutcrops += 1;
                            }
                        }
                    }
                }
            }
        }
        return placedOutcrops;
    }

    /**
     * Reports whether a block matching outcrop lies within length / 2 of pos on every axis,
     * leaving out pos itself. It stops at the first match.
     */
    public static boolean otherInRange(class_5281 structureWorldAccess, class_2338 pos, class_2248 outcrop,
                                       int length) {
        // Integer division: length 4 gives radius 2, a 5×5×5 cube of 125 positions. Length 1 gives
        // radius 0, which covers only the excluded pos, so the result is false.
        int outcropRadius = length / 2;

        for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-outcropRadius, -outcropRadius, -outcropRadius),
                pos.method_10069(outcropRadius, outcropRadius, outcropRadius))) {
            class_2680 blockStateQuery = structureWorldAccess.method_8320(blockPos);
            if (blockStateQuery.method_27852(outcrop) && !blockPos.equals(pos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Grows a chain of at most iterations outcrops[1] blocks. Each call gathers candidates around
     * pos, sets one chosen at random and recurses with one fewer iteration. It returns the total
     * set.
     */
    public static int placeTrailingOutcrops(class_5281 structureWorldAccess, class_2338 pos,
                                            class_2248[] outcropBases, class_2248[] outcrops, int iterations) {
        if (iterations <= 0) {
            return 0;
        }
        iterations--;

        int placedOutcrops = 0;
        ArrayList<class_2338> suitablesPos = new ArrayList<>();
        ArrayList<class_2350> suitablesDirection = new ArrayList<>();

        for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))) {
            class_2680 blockStateQuery = structureWorldAccess.method_8320(blockPos);
            if (blockStateQuery.method_26215() || blockStateQuery.method_27852(class_2246.field_10382)) {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 posNeighbour = blockPos.method_10093(direction);
                    class_2680 blockStateNeighbour = structureWorldAccess.method_8320(posNeighbour);
                    // A neighbour in outcropBases always qualifies. It is stored with method_10153
                    // of the step taken, and the placement below applies that to the neighbour's
                    // position.
                    if (CommonClass.isIn(outcropBases, blockStateNeighbour)) {
                        suitablesPos.add(posNeighbour);
                        suitablesDirection.add(direction.method_10153());
                    }
                    // Separately, a neighbour tagged class_3481.field_25806 or field_25807
                    // qualifies on a 0.15 roll. A block that is both a base and tagged can be
                    // listed twice, which doubles its weight in the pick.
                    if (new Random().nextFloat() < 0.15 && (blockStateNeighbour.method_26164(class_3481.field_25806) ||
                            blockStateNeighbour.method_26164(class_3481.field_25807))) {
                        suitablesPos.add(posNeighbour);
                        suitablesDirection.add(direction.method_10153());
                    }
                }
            }
        }

        // With no candidates the chain stops here and returns 0, even if iterations remain.
        if (suitablesPos.isEmpty()) {
            return placedOutcrops;
        }

        int index = new Random().nextInt(suitablesPos.size());
        class_2338 actualPos = suitablesPos.get(index);
        class_2350 actualDirection = suitablesDirection.get(index);

        class_3610 fluidState = structureWorldAccess.method_8316(actualPos.method_10093(actualDirection));
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;

        structureWorldAccess.method_8652(actualPos.method_10093(actualDirection), outcrops[1].method_9564()
                        .method_11657(OutcropBlock.AGING, false)
                        .method_11657(class_2741.field_12525, actualDirection)
                        .method_11657(OutcropBlock.ROTATION_FACING, OutcropBlock.getRandomOrthogonalDirection(actualDirection))
                        .method_11657(class_2741.field_12508, waterlogged),
                2);
        placedOutcrops++;
        // The next step is centred on actualPos, the chosen base, not on the outcrop just set.
        // Example: iterations 2 allows at most two blocks across the whole chain.
        return placedOutcrops + placeTrailingOutcrops(structureWorldAccess, actualPos, outcropBases, outcrops,
                iterations);
    }
}
