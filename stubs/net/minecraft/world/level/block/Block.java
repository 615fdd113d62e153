// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String name;
	private final BlockState defaultState = new BlockState(this);

	Block(String name) {
		this.name = name;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public String toString() {
		return "Block{minecraft:" + name + "}";
	}
}
