// Stand-in for the host, Forge 44 (not served): only the members that the mod, the example and the tests use.
package net.minecraftforge.fml.config;

public class ModConfig {
	/**
	 * Lacks CLIENT, SERVER.
	 */
	public enum Type {
		COMMON
	}
}
