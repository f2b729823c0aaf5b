// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

public class class_2390 extends class_2394 {
	public static final class_2390 field_11188 = new class_2390(); // DEFAULT, redstone red

	private class_2390() {
		super("minecraft:dust");
	}
}
