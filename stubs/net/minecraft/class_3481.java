// Stand-in for Minecraft's BlockTags, with the stand-in blocks they hold.
package net.minecraft;

import java.util.Set;

public class class_3481 {
	public static final class_6862<class_2248> field_25806 = new class_6862<>(Set.of(class_2246.field_10340)); // BASE_STONE_OVERWORLD
	public static final class_6862<class_2248> field_25807 = new class_6862<>(Set.of()); // BASE_STONE_NETHER
}
