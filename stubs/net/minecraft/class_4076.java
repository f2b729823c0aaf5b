// Stand-in for Minecraft's ChunkSectionPos.
package net.minecraft;

public class class_4076 {
	public static int method_18675(int coord) {
		return coord >> 4;
	}

	public static int method_18688(int sectionCoord) {
		return sectionCoord << 4;
	}
}
