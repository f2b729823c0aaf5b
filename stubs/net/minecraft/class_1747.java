// Stand-in for Minecraft's BlockItem: places its block beyond the clicked face.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1750 placement = new class_1750(context);
		class_1937 world = placement.method_8045();
		class_2338 pos = placement.method_8037();
		if (!world.method_8320(pos).method_26166(placement)) {
			return class_1269.field_5814;
		}
		class_2680 state = block.method_9605(placement);
		if (state == null || !block.method_9558(state, world, pos)) {
			return class_1269.field_5814;
		}
		world.method_8652(pos, state, 11);
		// Always shrinks the stack; the game spares creative players and plays a sound.
		placement.method_8041().method_7934(1);
		return class_1269.field_5812;
	}
}
