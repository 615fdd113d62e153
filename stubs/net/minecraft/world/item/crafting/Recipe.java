// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	boolean m_5818_(C container, Level level);

	ItemStack m_5874_(C container);

	boolean m_8004_(int width, int height);

	ItemStack m_8043_();

	NonNullList<Ingredient> m_7527_();

	String m_6076_();

	ItemStack m_8042_();

	RecipeSerializer<?> m_7707_();

	RecipeType<?> m_6671_();

	ResourceLocation m_6423_();
}
