// Stand-in for Minecraft's CountPlacementModifier.
package net.minecraft;

public class class_6793 {
	final int count;

	private class_6793(int count) {
		this.count = count;
	}

	public static class_6793 method_39623(int count) {
		return new class_6793(count);
	}
}
