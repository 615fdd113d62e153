// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** Ids of the advancement triggers fired for this player. */
	public final List<ResourceLocation> triggered = new ArrayList<>();

	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
