// Stand-in for Minecraft's World: block states kept in memory by position, air where nothing was set.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
	public record Particle(class_2394 effect, double x, double y, double z) {}

	public final class_5819 field_9229 = class_5819.method_43049(0L); // random
	public final List<Particle> particles = new ArrayList<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return method_8320(pos).method_26227();
	}

	/** Flag 1 tells the six neighbours of the change, as the game does. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = state.method_26215() ? states.remove(pos) : states.put(pos, state);
		class_2248 changed = old == null ? class_2246.field_10124 : old.method_26204();
		if ((flags & 1) != 0) {
			for (class_2350 direction : class_2350.values()) {
				class_2338 neighbour = pos.method_10093(direction);
				class_2680 neighbourState = method_8320(neighbour);
				neighbourState.method_26204().method_9612(neighbourState, this, neighbour, changed, pos, false);
			}
		}
		return true;
	}

	/** Puts air in the block's place; the stand-in rolls no loot. */
	public boolean method_22352(class_2338 pos, boolean drop) {
		return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(new Particle(effect, x, y, z));
	}

	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 320;
	}
}
