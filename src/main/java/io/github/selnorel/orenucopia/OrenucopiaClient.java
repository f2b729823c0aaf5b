/*
 * Assigns render layers to selected outcrop blocks on the client. The two larger gold stages share
 * one layer, and all eight seeded stages share another; every other outcrop keeps its default
 * layer.
 */
package io.github.selnorel.orenucopia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class OrenucopiaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // These calls read the CommonClass block fields, so registerBlocks must already have
        // assigned them; a field still null at this point would be passed to putBlock.
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.GOLD_OUTCROP, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SMALL_GOLD_OUTCROP, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_COAL_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_COPPER_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_DIAMOND_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_GOLD_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_IRON_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_LAPIS_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_REDSTONE_OUTCROP, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(CommonClass.SEEDED_EMERALD_OUTCROP, class_1921.method_23579());
    }
}
