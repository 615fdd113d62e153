// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
