// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private double dx, dy, dz;

	public ThrownEnderpearl(Level level, LivingEntity owner) {
		super(level);
		m_6027_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
	}

	public void m_37446_(ItemStack stack) {
		item = stack.m_41777_();
	}

	/** Sets the flight from the shooter's rotation (degrees), without the inaccuracy's random spread. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double toRad = Math.PI / 180;
		dx = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad) * velocity;
		dy = -Math.sin((xRot + zRot) * toRad) * velocity;
		dz = Math.cos(yRot * toRad) * Math.cos(xRot * toRad) * velocity;
	}
}
