/*
 * Holds the transmutation recipe serializer and its deferred register. The static block registers
 * the serializer when the class initialises, which happens when CWSR first reads
 * RECIPE_SERIALIZERS, before it attaches the register to the bus.
 */
package com.brisadex.CyanWarriorSwordsRedux.recipes;

import com.brisadex.CyanWarriorSwordsRedux.CWSR;
import com.google.gson.JsonObject;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MiscObjects {
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, CWSR.MODID);

	/**
	 * Reads a transmutation recipe: "group" (optional), "ingredient", "result" (an item id),
	 * "experience" (default 0) and "cookingtime" (default 200).
	 */
	public static final RecipeSerializer<TransmutationRecipe> transmutation = new RecipeSerializer<>() {
		@Override
		public TransmutationRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
			String group = json.has("group") ? json.get("group").getAsString() : "";
			// Parses the ingredient element, e.g. {"item": "cwsr:earth_sword"} in Example.
			Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
			String result = json.get("result").getAsString();
			// If the registry gives null for the result id, the Optional turns that into an
			// IllegalStateException naming the id.
			ItemStack resultStack = new ItemStack(Optional.ofNullable(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result)))
					.orElseThrow(() -> new IllegalStateException("Item: " + result + " does not exist")));
			float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
			int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200;
			return new TransmutationRecipe(recipeId, group, ingredient, resultStack, experience, cookingTime);
		}
	};

	static {
		// The supplier returns the same instance every time, so the registry holds exactly
		// MiscObjects.transmutation, which ModTest checks with assertSame.
		RECIPE_SERIALIZERS.register("transmutation", () -> transmutation);
	}
}
