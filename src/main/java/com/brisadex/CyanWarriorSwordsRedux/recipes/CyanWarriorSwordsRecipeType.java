/*
 * Declares the cwsr:transmutation recipe type on a deferred register that CWSR attaches to the mod
 * bus. The supplier runs at registration, so TRANSMUTATION.get() only works once the mod has
 * loaded.
 */
package com.brisadex.CyanWarriorSwordsRedux.recipes;

import com.brisadex.CyanWarriorSwordsRedux.CWSR;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CyanWarriorSwordsRecipeType {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, CWSR.MODID);

	public static final RegistryObject<RecipeType<TransmutationRecipe>> TRANSMUTATION = RECIPE_TYPES.register("transmutation",
			() -> RecipeType.simple(new ResourceLocation(CWSR.MODID, "transmutation")));
}
