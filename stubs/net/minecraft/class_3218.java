// Stand-in for Minecraft's ServerWorld: the in-memory world, handed to features as well.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
}
