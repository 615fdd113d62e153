// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_50493_ = new Block("dirt");
	public static final Block f_50128_ = new Block("cactus");
	public static final Block f_50083_ = new Block("fire");
}
