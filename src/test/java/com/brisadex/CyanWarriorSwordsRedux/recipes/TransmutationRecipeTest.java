/*
 * Checks that a transmutation recipe read from JSON by the registered serializer keeps its fields
 * and matches on slot zero only. `read` turns a JSON string into a recipe under `ID`, and `slots`
 * builds a two-slot container to test matching and the result against. Each test then checks one
 * part: the full recipe, the defaults for optional fields, and the refusal of an unregistered
 * result item.
 */
package com.brisadex.CyanWarriorSwordsRedux.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisadex.CyanWarriorSwordsRedux.CWSR;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TransmutationRecipeTest {
	static final ResourceLocation ID = new ResourceLocation("cwsr:earth_to_fire");

	@BeforeAll
	static void load() {
		// Runs once, before any test, so that the registry lookups in `read` and in the tests find
		// the mod's entries.
		ModLoader.load(CWSR.class);
	}

	static TransmutationRecipe read(String json) {
		RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cwsr:transmutation"));
		// The cast assumes the serializer builds a TransmutationRecipe; any other type fails here
		// with a ClassCastException.
		return (TransmutationRecipe) serializer.m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
	}

	static Container slots(ItemStack first, ItemStack second) {
		// Container has the single method `m_8020_`, so a lambda fits: slot 0 gives `first`, and
		// every other slot gives `second`.
		return slot -> slot == 0 ? first : second;
	}

	@Test
	void aRecipeReadFromJsonTransmutesTheItemInSlotZero() {
		TransmutationRecipe recipe = read("{\"group\": \"swords\", \"ingredient\": {\"item\": \"cwsr:earth_sword\"}, \"result\": \"cwsr:fire_sword\", \"experience\": 2.5, \"cookingtime\": 100}");
		ItemStack earth = new ItemStack(RegistryHandler.earth_SWORD.get());
		ServerLevel level = new ServerLevel();
		assertTrue(recipe.m_5818_(slots(earth, ItemStack.f_41583_), level));
		// Only slot 0 counts: a fire sword there fails even with an earth sword in slot 1.
		assertFalse(recipe.m_5818_(slots(new ItemStack(RegistryHandler.fire_SWORD.get()), earth), level));
		assertFalse(recipe.m_5818_(slots(ItemStack.f_41583_, earth), level));
		ItemStack result = recipe.m_5874_(slots(earth, ItemStack.f_41583_));
		assertSame(RegistryHandler.fire_SWORD.get(), result.m_41720_());
		// The built result must be a different object from the stack that `m_8043_` returns.
		assertNotSame(recipe.m_8043_(), result);
		assertSame(CyanWarriorSwordsRecipeType.TRANSMUTATION.get(), recipe.m_6671_());
		assertSame(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cwsr:transmutation")), recipe.m_7707_());
		assertSame(RegistryHandler.TRANSMUTATION_FURNACE.get(), recipe.m_8042_().m_41720_());
		assertEquals(ID, recipe.m_6423_());
		assertEquals("swords", recipe.m_6076_());
		// An exact float compare works, because 2.5 is exactly representable.
		assertEquals(2.5F, recipe.m_43750_());
		assertEquals(100, recipe.getCookTime());
	}

	@Test
	void groupExperienceAndCookingTimeHaveDefaults() {
		TransmutationRecipe recipe = read("{\"ingredient\": {\"item\": \"cwsr:earth_sword\"}, \"result\": \"cwsr:fire_sword\"}");
		// With group, experience and cookingtime left out, they default to "", 0 and 200.
		assertEquals("", recipe.m_6076_());
		assertEquals(0F, recipe.m_43750_());
		assertEquals(200, recipe.getCookTime());
	}

	@Test
	void anUnknownResultItemIsRefused() {
		// The recipe is refused while it is read, not later when it is used.
		assertThrows(IllegalStateException.class, () -> read("{\"ingredient\": {\"item\": \"cwsr:earth_sword\"}, \"result\": \"cwsr:no_such_sword\"}"));
	}
}
