/*
 * Defines the block used for every outcrop growth stage: a small growth attached to one face of a
 * supporting block. Placement records the attached side in FACING, picks a random perpendicular
 * ROTATION_FACING and stores whether water was present. method_9558 and method_9612 tie the
 * block's survival to the block behind it. Random ticks step the block through the stage array
 * from CommonClass.getOutcrops, carrying facing, rotation and the water flag across. method_9530
 * sizes the outline from CommonClass.getAge.
 */
package io.github.selnorel.orenucopia.block;

import io.github.selnorel.orenucopia.CommonClass;

import java.util.Random;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class OutcropBlock extends class_2248 implements class_3737{
    /**
     * AGING gates growth. method_9514 only advances a state whose AGING is true, and a state that
     * becomes the last stage is written with AGING false. ROTATION_FACING accepts all six
     * directions, but placement only picks one perpendicular to FACING.
     */
    public static final class_2746 AGING = class_2746.method_11825("aging");
    public static final class_2753 FACING = class_2741.field_12525;
    public static final class_2753 ROTATION_FACING = class_2753.method_11845("rotation_facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039, class_2350.field_11036, class_2350.field_11033);

    public OutcropBlock (class_4970.class_2251 settings){
        super(settings);
        // Default state: aging, facing south, rotation east and not waterlogged. Placement
        // overrides all four.
        this.method_9590((this.field_10647.method_11664()).method_11657(AGING, true).method_11657(FACING, class_2350.field_11035).method_11657(ROTATION_FACING, class_2350.field_11034).method_11657(class_2741.field_12508, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property that the constructor, placement or growth sets must be listed here, or
        // setting it on a state throws.
        builder.method_11667(AGING, FACING, ROTATION_FACING, class_2741.field_12508);
    }

    @Override
    public class_2680 method_9605(class_1750 placecontext) {
        // If the targeted position already holds this block, its existing state is returned
        // unchanged rather than a newly oriented one.
        class_2680 blockstate = placecontext.method_8045().method_8320(placecontext.method_8037());
        if (blockstate.method_27852(this)) {
            return blockstate;
        } else {
            class_3610 fluidstate = placecontext.method_8045().method_8316(placecontext.method_8037());
            // waterlogged records whether water was at the spot, and method_9545 reports that
            // fluid back.
            boolean waterlogged = fluidstate.method_15772() == class_3612.field_15910;
            // FACING comes from the side reported by the placement context, and the rotation is
            // drawn perpendicular to it. For example, a FACING of up yields east, west, north or
            // south.
            return super.method_9605(placecontext)
                    .method_11657(AGING, true)
                    .method_11657(class_2741.field_12508, waterlogged)
                    .method_11657(FACING,placecontext.method_8038())
                    .method_11657(ROTATION_FACING, getRandomOrthogonalDirection(placecontext.method_8038()));
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reports a water fluid state while the waterlogged property is set; otherwise it returns
        // whatever the parent reports.
        return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public boolean mayPlaceOn(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Passes when the support's collision shape is non-empty on the given side, or when the
        // state's own face test for that side succeeds; either one is enough.
        return !state.method_26220(world, pos).method_20538(direction).method_1110() || state.method_26206(world, pos, direction);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The support sits one step opposite FACING. An outcrop facing up checks the block below
        // it, and one facing north checks the block to its south.
        class_2350 direction = state.method_11654(FACING);
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        return this.mayPlaceOn(world.method_8320(blockPos), world, blockPos, direction);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is rotated; ROTATION_FACING is left as it was.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring converts the mirror into the rotation it applies to FACING and passes that to
        // the state's rotate path, which reaches method_9598 above.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * Each array lists the four directions perpendicular to one axis. All three must keep exactly
     * four entries, because getRandomOrthogonalDirection draws its index from 0 to 3.
     */
    public static class_2350[] xOrthogonal = {class_2350.field_11036, class_2350.field_11033, class_2350.field_11043, class_2350.field_11035};
    public static class_2350[] yOrthogonal = {class_2350.field_11034, class_2350.field_11039, class_2350.field_11043, class_2350.field_11035};
    public static class_2350[] zOrthogonal = {class_2350.field_11036, class_2350.field_11033, class_2350.field_11034, class_2350.field_11039};

    public static class_2350 getRandomOrthogonalDirection(class_2350 dir) {
        // A new java.util.Random is created on each call instead of using the world's random
        // source. A direction on the X axis picks from xOrthogonal and one on the Y axis from
        // yOrthogonal; any other direction falls through to zOrthogonal.
        int index = new Random().nextInt(4);
        if (dir.method_10166().equals(class_2350.class_2351.field_11048)) {
            return xOrthogonal[index];
        }
        if (dir.method_10166().equals(class_2350.class_2351.field_11052)) {
            return yOrthogonal[index];
        } else {
            return zOrthogonal[index];
        }
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 rand) {
        // Runs on 20% of calls. Redstone outcrops, and gold or diamond outcrops, each emit one
        // particle of their own kind with zero velocity at a random point inside the block cube;
        // other families emit nothing.
        if (rand.method_43057() < 0.2) {
            if (CommonClass.isIn(CommonClass.REDSTONE_OUTCROPS, state)){
                double x = pos.method_10263() + rand.method_43058();
                double y = pos.method_10264() + rand.method_43058();
                double z = pos.method_10260() + rand.method_43058();
                world.method_8406(class_2390.field_11188, x, y, z, 0.0, 0.0, 0.0);
            }
            if (CommonClass.isIn(CommonClass.GOLD_OUTCROPS, state) || CommonClass.isIn(CommonClass.DIAMOND_OUTCROPS, state)){
                double x = pos.method_10263() + rand.method_43058();
                double y = pos.method_10264() + rand.method_43058();
                double z = pos.method_10260() + rand.method_43058();
                world.method_8406(class_2398.field_29644, x, y, z, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 neighborPos, boolean notify) {
        super.method_9612(state, world, pos, block, neighborPos, notify);
        // After the parent's handling, the block is broken with drops when the support position
        // holds air. A non-air support that no longer passes mayPlaceOn does not trigger this.
        if (world.method_8320(pos.method_10093(state.method_11654(FACING).method_10153())).method_26215()) {
            world.method_22352(pos, true);
        }
    }

    /**
     * Returning true for every state means every outcrop, the final stage included, receives
     * random ticks, and those ticks drive method_9514.
     */
    public boolean method_9542(class_2680 state) {
        return true;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 rand) {
        super.method_9514(state, world, pos, rand);
        // Growth is attempted on 5% of random ticks, and only while AGING is true.
        if (rand.method_43057() < 0.05F && state.method_11654(AGING)) {
            class_2248[] types = CommonClass.getOutcrops(state);
            if (types != null){
                // types is the family's stage array, and its last entry is the final stage, which
                // never grows. The second-to-last stage grows only when its support is in
                // CommonClass.getBaseForOutcrops for the family. With three stages, the seeded
                // stage advances freely, the small stage needs a matching base and the full stage
                // stays put. With two stages, as for diamond, types.length-2 is 0, so the seeded
                // stage itself needs the base.
                if (!(state.method_27852(types[types.length-1])) && (!(state.method_27852(types[types.length-2])) || CommonClass.isIn(CommonClass.getBaseForOutcrops(types), world.method_8320(pos.method_10093(state.method_11654(FACING).method_10153()))))) {
                    class_2248 next = CommonClass.getNext(types, state);
                    if (next != null) {
                        // The next stage keeps FACING, ROTATION_FACING and the water flag. Its
                        // AGING is false only when it is the family's last stage, so growth stops
                        // there. A null from getNext leaves the block unchanged.
                        world.method_8652(pos, next.method_9564()
                                .method_11657(AGING, !(types[types.length-1].equals(next)))
                                .method_11657(FACING, state.method_11654(FACING))
                                .method_11657(ROTATION_FACING, state.method_11654(ROTATION_FACING))
                                .method_11657(class_2741.field_12508, state.method_11654(class_2741.field_12508)), 2);
                    }
                }
            }
        }
    }

    /**
     * Shape coordinates are in sixteenths of a block. Each seed shape is a 4x4x1 pad against the
     * face that touches the support. For example, the north-facing pad spans z 15 to 16, the side
     * nearest its southern support.
     */
    protected static final class_265 SEED_NORTH_SHAPE = class_2248.method_9541(6.0, 6.0, 15.0, 10.0, 10.0, 16.0);
    protected static final class_265 SEED_SOUTH_SHAPE = class_2248.method_9541(6.0, 6.0, 0.0, 10.0, 10.0, 1.0);
    protected static final class_265 SEED_EAST_SHAPE = class_2248.method_9541(0.0, 6.0, 6.0, 1.0, 10.0, 10.0);
    protected static final class_265 SEED_WEST_SHAPE = class_2248.method_9541(15.0, 6.0, 6.0, 16.0, 10.0, 10.0);
    protected static final class_265 SEED_UP_SHAPE = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 1.0, 10.0);
    protected static final class_265 SEED_DOWN_SHAPE = class_2248.method_9541(6.0, 15.0, 6.0, 10.0, 16.0, 10.0);

    /**
     * Small shapes are 6x6 in cross-section and reach 8 units out from the support face.
     */
    protected static final class_265 SMALL_NORTH_SHAPE = class_2248.method_9541(5.0, 5.0, 8.0, 11.0, 11.0, 16.0);
    protected static final class_265 SMALL_SOUTH_SHAPE = class_2248.method_9541(5.0, 5.0, 0.0, 11.0, 11.0, 8.0);
    protected static final class_265 SMALL_EAST_SHAPE = class_2248.method_9541(0.0, 5.0, 5.0, 8.0, 11.0, 11.0);
    protected static final class_265 SMALL_WEST_SHAPE = class_2248.method_9541(8.0, 5.0, 5.0, 16.0, 11.0, 11.0);
    protected static final class_265 SMALL_UP_SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 8.0, 11.0);
    protected static final class_265 SMALL_DOWN_SHAPE = class_2248.method_9541(5.0, 8.0, 5.0, 11.0, 16.0, 11.0);

    /**
     * Full shapes are 8x8 in cross-section and reach 12 units out from the support face.
     */
    protected static final class_265 NORTH_SHAPE = class_2248.method_9541(4.0, 4.0, 4.0, 12.0, 12.0, 16.0);
    protected static final class_265 SOUTH_SHAPE = class_2248.method_9541(4.0, 4.0, 0.0, 12.0, 12.0, 12.0);
    protected static final class_265 EAST_SHAPE = class_2248.method_9541(0.0, 4.0, 4.0, 12.0, 12.0, 12.0);
    protected static final class_265 WEST_SHAPE = class_2248.method_9541(4.0, 4.0, 4.0, 16.0, 12.0, 12.0);
    protected static final class_265 UP_SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 12.0, 12.0);
    protected static final class_265 DOWN_SHAPE = class_2248.method_9541(4.0, 4.0, 4.0, 12.0, 16.0, 12.0);

    // Outline grows with the stage: seed (age 0), small (age 1), full (later ages)
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);
        // Age 0 picks a seed shape, age 1 a small shape, and any other age the full shape. In each
        // switch, a direction outside the listed cases falls to the down shape.
        int age = CommonClass.getAge(state);
        if (age == 0) {
            switch (direction) {
                case field_11043:
                    return SEED_NORTH_SHAPE;
                case field_11035:
                    return SEED_SOUTH_SHAPE;
                case field_11034:
                    return SEED_EAST_SHAPE;
                case field_11039:
                    return SEED_WEST_SHAPE;
                case field_11036:
                    return SEED_UP_SHAPE;
                case field_11033:
                default:
                    return SEED_DOWN_SHAPE;
            }
        } else {
            if (age == 1){
                switch (direction) {
                    case field_11043:
                        return SMALL_NORTH_SHAPE;
                    case field_11035:
                        return SMALL_SOUTH_SHAPE;
                    case field_11034:
                        return SMALL_EAST_SHAPE;
                    case field_11039:
                        return SMALL_WEST_SHAPE;
                    case field_11036:
                        return SMALL_UP_SHAPE;
                    case field_11033:
                    default:
                        return SMALL_DOWN_SHAPE;
                }
            } else {
                switch (direction) {
                    case field_11043:
                        return NORTH_SHAPE;
                    case field_11035:
                        return SOUTH_SHAPE;
                    case field_11034:
                        return EAST_SHAPE;
                    case field_11039:
                        return WEST_SHAPE;
                    case field_11036:
                        return UP_SHAPE;
                    case field_11033:
                    default:
                        return DOWN_SHAPE;
                }
            }
        }
    }
}
