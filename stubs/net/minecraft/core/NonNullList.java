// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null, unlike the game's list, which throws.
 */
public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>();
	}
}
