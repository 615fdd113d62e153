// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11857_ = new SoundEvent(new ResourceLocation("entity.ender_pearl.throw"));
	public static final SoundEvent f_11937_ = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
}
