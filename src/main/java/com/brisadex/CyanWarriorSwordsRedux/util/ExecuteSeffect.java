package com.brisadex.CyanWarriorSwordsRedux.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Puts the block on each air position of the ring of eight around the player's feet (rounded
 * position).
 */
public class ExecuteSeffect implements SurroundEffect {
	@Override
	public void execute(Level world, Player entity, InteractionHand handIn, Block blk) {
		// Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; the ring centres on the
		// nearest block, not the floored one.
		int x = (int) Math.round(entity.m_20185_());
		int y = (int) Math.round(entity.m_20186_());
		int z = (int) Math.round(entity.m_20189_());
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos pos = new BlockPos(x + dx, y, z + dz);
				// The centre is skipped, and any position that fails the check keeps its block.
				if ((dx != 0 || dz != 0) && world.m_8055_(pos).m_60795_()) {
					world.m_7731_(pos, blk.m_49966_(), 3);
				}
			}
		}
	}
}
