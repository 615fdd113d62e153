// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
	/** Position at the last tick. */
	public double f_19854_, f_19855_, f_19856_;
	private double x, y, z;
	private float xRot, yRot;
	private int remainingFireTicks;
	private final Level level;
	private final RandomSource random = new RandomSource();

	protected Entity(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6027_(double x, double y, double z) {
		f_19854_ = this.x = x;
		f_19855_ = this.y = y;
		f_19856_ = this.z = z;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public float m_20205_() {
		return 0.6F;
	}

	public float m_20206_() {
		return 1.8F;
	}

	public Level m_20193_() {
		return level;
	}

	/**
	 * Keeps the longer burn, seconds times 20 ticks, without the fire-protection cut that
	 * Minecraft applies to living entities.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public float m_146909_() {
		return xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
