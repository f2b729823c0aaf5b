// Stand-in for Minecraft's AbstractBlock: the default behaviour that blocks override.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
	final class_2251 settings;

	public class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public class_3610 method_9545(class_2680 state) {
		return class_3612.field_15906.method_15785();
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state;
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return state;
	}

	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
	}

	public boolean method_9542(class_2680 state) {
		// Always false here, where Minecraft returns whether the block's settings ask for random
		// ticks.
		return false;
	}

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	/** Air and water have no shape; every other block is a full cube. */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return settings.empty ? class_265.EMPTY : class_265.FULL_CUBE;
	}

	public static class class_2251 {
		boolean empty; // no shape, and can be replaced
		boolean collidable = true;
		ToIntFunction<class_2680> luminance = state -> 0;
		class_4973 postProcess = (state, world, pos) -> false;
		class_4973 emissiveLighting = (state, world, pos) -> false;

		class_2251 empty() {
			empty = true;
			return noCollision();
		}

		class_2251 noCollision() {
			collidable = false;
			return this;
		}

		public static class_2251 method_9630(class_4970 block) {
			class_2251 copy = new class_2251();
			copy.empty = block.settings.empty;
			copy.collidable = block.settings.collidable;
			copy.luminance = block.settings.luminance;
			copy.postProcess = block.settings.postProcess;
			copy.emissiveLighting = block.settings.emissiveLighting;
			return copy;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			this.luminance = luminance;
			return this;
		}

		public class_2251 method_26247(class_4973 predicate) {
			this.postProcess = predicate;
			return this;
		}

		public class_2251 method_26249(class_4973 predicate) {
			this.emissiveLighting = predicate;
			return this;
		}
	}

	public interface class_4973 {
		boolean test(class_2680 state, class_1922 world, class_2338 pos);
	}
}
