// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.network.chat;

/** A translatable text: its key, looked up in the lang file by the client. */
public record Component(String key) {
	public static Component m_237115_(String key) {
		return new Component(key);
	}
}
