// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, each registered as minecraft:<name>.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(new class_4970.class_2251().empty()));
	public static final class_2248 field_10340 = register("stone");
	/**
	 * Water here has no level property and a fixed still fluid, unlike the game's fluid block with
	 * levels 0-15.
	 */
	public static final class_2248 field_10382 = register("water", new class_2248(new class_4970.class_2251().empty()) {
		@Override
		public class_3610 method_9545(class_2680 state) {
			return class_3612.field_15910.method_15729(false);
		}
	});
	/**
	 * Only collision is removed; the game's wire also has power and connection properties.
	 */
	public static final class_2248 field_10091 = register("redstone_wire", new class_2248(new class_4970.class_2251().noCollision()));
	public static final class_2248 field_10002 = register("redstone_block");
	public static final class_2248 field_10212 = register("iron_ore");
	public static final class_2248 field_29027 = register("deepslate_iron_ore");
	public static final class_2248 field_33508 = register("raw_iron_block");
	public static final class_2248 field_10080 = register("redstone_ore");
	public static final class_2248 field_29030 = register("deepslate_redstone_ore");
	public static final class_2248 field_10090 = register("lapis_ore");
	public static final class_2248 field_29028 = register("deepslate_lapis_ore");
	public static final class_2248 field_10571 = register("gold_ore");
	public static final class_2248 field_29026 = register("deepslate_gold_ore");
	public static final class_2248 field_33510 = register("raw_gold_block");
	public static final class_2248 field_10442 = register("diamond_ore");
	public static final class_2248 field_29029 = register("deepslate_diamond_ore");
	public static final class_2248 field_27120 = register("copper_ore");
	public static final class_2248 field_29221 = register("deepslate_copper_ore");
	public static final class_2248 field_33509 = register("raw_copper_block");
	public static final class_2248 field_10418 = register("coal_ore");
	public static final class_2248 field_29219 = register("deepslate_coal_ore");
	public static final class_2248 field_10013 = register("emerald_ore");
	public static final class_2248 field_29220 = register("deepslate_emerald_ore");

	private static class_2248 register(String id) {
		return register(id, new class_2248(new class_4970.class_2251()));
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", id), block);
	}
}
