// The example host: loads the mod through fabric.mod.json as Fabric's loader does, then acts as the game on one
// stand-in world, one command a line from standard input (see the README).

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4076;
import net.minecraft.class_5458;

/**
 * Every command line goes to the same class_3218, so blocks set by one line stay for the next. All
 * output, errors included, goes to standard output.
 */
public class ExampleHost {
	public static void main(String[] args) throws Exception {
		// getResourceAsStream gives null when fabric.mod.json is not on the classpath, so a
		// missing file ends the host with a NullPointerException before any mod code runs.
		String modJson = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		// Every main entrypoint runs before any client one, so client setup sees what the main
		// initializer registered. Each class needs an accessible no-argument constructor and must
		// implement the matching interface, or the cast fails.
		for (String name : entrypoints(modJson, "main")) {
			((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (String name : entrypoints(modJson, "client")) {
			((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
		class_3218 world = new class_3218();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			line = line.strip();
			// Stripping first means indented blank lines and indented # comments are skipped too.
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			try {
				// After strip there is no leading empty token, so "set 0 64 0 stone" splits into
				// set, 0, 64, 0 and stone, with the command at index 0.
				System.out.println(run(world, line.split("\\s+")));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("error: an argument is missing in: " + line);
			} catch (NumberFormatException e) {
				System.out.println("error: not a number in: " + line);
			} catch (IllegalArgumentException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	/** The class names listed under entrypoints.KIND. */
	static List<String> entrypoints(String modJson, String kind) {
		List<String> names = new ArrayList<>();
		// Takes only the first "KIND": [ ... ] in the text, up to the first closing bracket, and
		// collects every quoted string inside. For "main": ["a.B", "c.D"] that is a.B and c.D; a
		// kind that is absent gives an empty list.
		Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
		if (list.find()) {
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
			while (name.find()) {
				names.add(name.group(1));
			}
		}
		return names;
	}

	static String run(class_3218 world, String[] a) {
		// a[0] always exists because main never passes a blank line. Each case reads its arguments
		// by fixed index, so too few words surface in main as ArrayIndexOutOfBoundsException.
		switch (a[0]) {
			case "set": {
				class_2338 pos = pos(a, 1);
				world.method_8652(pos, entry(class_2378.field_11146, a[4]).method_9564(), 3);
				return describe(world, pos);
			}
			case "use": {
				// Starting from 64 makes the "left" count show how many items one use consumed,
				// such as 63 after a placement.
				class_1799 stack = new class_1799(entry(class_2378.field_11142, a[1]), 64);
				class_1269 result = stack.method_7909().method_7884(new class_1838(world, stack, pos(a, 2),
						pick(class_2350.values(), List.of("down", "up", "north", "south", "west", "east"), a[5])));
				return List.of("success", "pass", "fail").get(result.ordinal()) + ", " + stack.method_7947() + " left";
			}
			case "tick": {
				class_2338 pos = pos(a, 1);
				// Re-reads the state on every pass because a tick may replace the block, and ticks
				// only while method_9542 accepts the current state.
				for (int i = Integer.parseInt(a[4]); i > 0; i--) {
					class_2680 state = world.method_8320(pos);
					if (state.method_26204().method_9542(state)) {
						state.method_26204().method_9514(state, world, pos, world.field_9229);
					}
				}
				return describe(world, pos);
			}
			case "display": {
				class_2338 pos = pos(a, 1);
				// The world's particle list keeps growing across commands, so only entries added
				// after this mark are printed and counted.
				int before = world.particles.size();
				for (int i = Integer.parseInt(a[4]); i > 0; i--) {
					class_2680 state = world.method_8320(pos);
					state.method_26204().method_9496(state, world, pos, world.field_9229);
				}
				StringBuilder out = new StringBuilder();
				for (class_1937.Particle particle : world.particles.subList(before, world.particles.size())) {
					out.append(String.format("%s at %.2f %.2f %.2f%n", particle.effect(), particle.x(), particle.y(), particle.z()));
				}
				return out + (world.particles.size() - before + " particles");
			}
			case "generate": {
				class_2338 origin = new class_2338(class_4076.method_18688(Integer.parseInt(a[1])), world.method_31607(), class_4076.method_18688(Integer.parseInt(a[2])));
				// Every addition is tested against one overworld context, so features whose
				// selector rejects the overworld are not generated here.
				BiomeSelectionContext overworldBiome = new BiomeSelectionContext(BiomeSelectors.OVERWORLD);
				boolean placed = false;
				for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
					if (addition.selector().test(overworldBiome)) {
						// |= keeps placed true once any feature reports success.
						placed |= class_5458.field_35761.method_10223(addition.key().method_29177()).generate(world, origin);
					}
				}
				StringBuilder out = new StringBuilder(placed ? "placed" : "placed nothing");
				// The corner offsets are 15, 320 - (-64) = 384 and 15, covering the world's full
				// height above the origin. Only blocks whose toString starts with orenucopia: are
				// listed.
				for (class_2338 pos : class_2338.method_10097(origin, origin.method_10069(15, world.method_31600() - world.method_31607(), 15))) {
					if (world.method_8320(pos).method_26204().toString().startsWith("orenucopia:")) {
						out.append("\n  ").append(describe(world, pos));
					}
				}
				return out.toString();
			}
			case "rotate": {
				class_2338 pos = pos(a, 1);
				class_2680 state = world.method_8320(pos);
				class_2470 rotation = pick(class_2470.values(), List.of("none", "clockwise_90", "clockwise_180", "counterclockwise_90"), a[4]);
				// Flag 2 leaves bit 1 clear, so unlike set, no neighbour is told of the rotated or
				// mirrored state.
				world.method_8652(pos, state.method_26204().method_9598(state, rotation), 2);
				return describe(world, pos);
			}
			case "mirror": {
				class_2338 pos = pos(a, 1);
				class_2680 state = world.method_8320(pos);
				class_2415 mirror = pick(class_2415.values(), List.of("none", "left_right", "front_back"), a[4]);
				world.method_8652(pos, state.method_26204().method_9569(state, mirror), 2);
				return describe(world, pos);
			}
			case "get": {
				class_2338 pos = pos(a, 1);
				class_2680 state = world.method_8320(pos);
				// The layer is solid for any block that no client code put in the map.
				return describe(world, pos) + " fluid=" + world.method_8316(pos)
						+ " shape=" + state.method_26204().method_9530(state, world, pos, class_3726.method_16194())
						+ " layer=" + BlockRenderLayerMap.INSTANCE.getBlockLayer(state.method_26204());
			}
			default:
				throw new IllegalArgumentException("unknown command " + a[0] + "; commands: set use tick display generate rotate mirror get");
		}
	}

	static String describe(class_1937 world, class_2338 pos) {
		return pos + ": " + world.method_8320(pos);
	}

	/**
	 * For "get 4 70 -2", pos(a, 1) gives 4, 70, -2.
	 */
	static class_2338 pos(String[] a, int first) {
		return new class_2338(Integer.parseInt(a[first]), Integer.parseInt(a[first + 1]), Integer.parseInt(a[first + 2]));
	}

	static <T> T entry(class_2378<T> registry, String id) {
		String[] parts = id.split(":", 2);
		// Split limit 2 keeps further colons in the path, so a:b:c is namespace a with path b:c.
		// An id without a colon, such as stone, means minecraft:stone.
		T entry = registry.method_10223(parts.length == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", id));
		if (entry == null) {
			throw new IllegalArgumentException("unknown id " + id);
		}
		return entry;
	}

	static <E> E pick(E[] values, List<String> names, String name) {
		if (!names.contains(name)) {
			throw new IllegalArgumentException("unknown " + name + "; one of " + names);
		}
		return values[names.indexOf(name)];
	}
}
