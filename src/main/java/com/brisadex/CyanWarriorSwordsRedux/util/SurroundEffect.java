/*
 * A single method that places a block around the player for a sword ability; ExecuteSeffect fills
 * the ring.
 */
package com.brisadex.CyanWarriorSwordsRedux.util;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public interface SurroundEffect {
	void execute(Level world, Player entity, InteractionHand handIn, Block blk);
}
