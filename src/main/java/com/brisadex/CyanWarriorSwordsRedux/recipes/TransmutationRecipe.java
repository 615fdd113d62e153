/*
 * Defines a single-ingredient cooking recipe of the transmutation type, keeping every constructor
 * argument in public fields and also passing them to the cooking-recipe superclass. Matching looks
 * only at container slot 0, and the getters hand back the stored values, the registered
 * serializer, and a transmutation furnace stack.
 */
package com.brisadex.CyanWarriorSwordsRedux.recipes;

import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class TransmutationRecipe extends AbstractCookingRecipe {
	    public final ResourceLocation f_43727_;
		public final String tab;
		public final Ingredient f_43729_;
		public final ItemStack f_43730_;
		public final float f_43731_;
		public final int cookTime;


		public TransmutationRecipe(ResourceLocation idIn, String groupIn, Ingredient ingredientIn, ItemStack resultIn, float experienceIn, int cookTimeIn) {
			// The category is always MISC, and the type comes from the registered TRANSMUTATION
			// entry, so that entry must be registered before any recipe is constructed.
			super(CyanWarriorSwordsRecipeType.TRANSMUTATION.get(), idIn, groupIn, CookingBookCategory.MISC, ingredientIn, resultIn, experienceIn, cookTimeIn);
            f_43727_ = idIn;
			tab = groupIn;
			f_43729_ = ingredientIn;
			f_43730_ = resultIn;
			f_43731_ = experienceIn;
			cookTime = cookTimeIn;
		}

		public boolean m_5818_(Container inv, Level worldIn) {
	         // Only slot 0 of the container is tested, so the other slots never affect the match.
	         return this.f_43729_.test(inv.m_8020_(0));
		}

		public ItemStack m_5874_(Container inv) {
			return this.f_43730_.m_41777_();
		}

		public boolean m_8004_(int width, int height) {
			// Returns true for every width and height, so grid size never rules this recipe out.
			return true;
		}

		public NonNullList<Ingredient> m_7527_() {
	        NonNullList<Ingredient> nonnulllist = NonNullList.m_122779_();
            // The list holds exactly one entry, the single ingredient.
            nonnulllist.add(this.f_43729_);
	        return nonnulllist;
	    }

		public ItemStack m_8043_() {
			return this.f_43730_;
		}


		public String m_6076_() {
			return this.tab;
		}

		public ItemStack m_8042_() {
			// Builds a new stack from the furnace registry entry on each call.
			return new ItemStack(RegistryHandler.TRANSMUTATION_FURNACE.get());
		}

		public RecipeSerializer<?> m_7707_() {
			return MiscObjects.transmutation;
		}

		public RecipeType<TransmutationRecipe> m_6671_() {
			return CyanWarriorSwordsRecipeType.TRANSMUTATION.get();
		}

		public int getCookTime() {
			return this.cookTime;
		}

		public float m_43750_() {
			return this.f_43731_;
		}

	    public ResourceLocation m_6423_(){
	        return f_43727_;
	    }
}
