/*
 * Plants an outcrop block from a seed item. When method_7884 runs, it tests the clicked block with
 * method_26206, steps one block along direction and, if the state there passes method_26166, sets
 * the block that CommonClass.SEED_BLOCK_MAP holds for this item and takes one item from the stack
 * in hand.
 */
package io.github.selnorel.orenucopia.item;

import io.github.selnorel.orenucopia.CommonClass;
import io.github.selnorel.orenucopia.block.OutcropBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3612;

public class OutcropSeedItem extends class_1792 {

    public OutcropSeedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        if (world.method_8320(blockPos).method_26206(world, blockPos, direction)) {
            blockPos = blockPos.method_10093(direction);
            if (world.method_8320(blockPos).method_26166(new class_1750(context))) {
                // The state gets AGING true, unlike the outcrops OreOutcropFeature generates,
                // FACING equal to the clicked direction, and a random orthogonal rotation. It is
                // waterlogged when the target cell's fluid is class_3612.field_15910. The map
                // needs an entry for this item, because get returns null for a missing key.
                class_2680 blockState = CommonClass.SEED_BLOCK_MAP.get(this)
                        .method_9564()
                        .method_11657(OutcropBlock.AGING, true)
                        .method_11657(class_2741.field_12525, direction)
                        .method_11657(OutcropBlock.ROTATION_FACING, OutcropBlock.getRandomOrthogonalDirection(direction))
                        .method_11657(class_2741.field_12508, world.method_8316(blockPos).method_15772() == class_3612.field_15910);
                world.method_8652(blockPos, blockState, 2);
                context.method_8041().method_7934(1);
                return class_1269.field_5812;
            }
        }
        // Nothing was planted: the superclass result is returned.
        return super.method_7884(context);
    }
}
