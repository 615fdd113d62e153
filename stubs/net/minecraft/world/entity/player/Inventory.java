// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

/** The stacks that a player carries: both hands and the rest of the inventory. */
public class Inventory {
	private final Player player;
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) {
		this.player = player;
	}

	/**
	 * Never full and never merging, unlike the game's.
	 */
	public boolean m_36054_(ItemStack stack) {
		return items.add(stack);
	}

	public boolean m_36063_(ItemStack stack) {
		return Stream.concat(Stream.of(player.m_21205_(), player.m_21206_()), items.stream())
				.anyMatch(carried -> !carried.m_41619_() && carried.m_41720_() == stack.m_41720_());
	}
}
