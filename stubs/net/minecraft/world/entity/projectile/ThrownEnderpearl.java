// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl extends Entity {
	public ThrownEnderpearl(Level level, LivingEntity owner) {
		super(level);
		// The game starts it just below the owner's eyes.
		m_6027_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
	}

	/** The pearl's look; nothing here renders it. */
	public void m_37446_(ItemStack stack) {
	}

	/** Its flight; no world ticks here to move it, so the pearl stays where it was thrown. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
	}
}
