// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.util;

public class Mth {
	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float m_216267_(RandomSource random, float min, float max) {
		return min + random.m_188501_() * (max - min);
	}
}
