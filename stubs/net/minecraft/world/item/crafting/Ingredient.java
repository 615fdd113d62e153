// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	/** Reads {"item": "ns:path"}. */
	public static Ingredient m_43917_(JsonElement json) {
		// This stub reads only the single-item object form, whereas Minecraft also accepts tag
		// objects and arrays.
		String id = json.getAsJsonObject().get("item").getAsString();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		}
		return new Ingredient(List.of(item));
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && (items.isEmpty() ? stack.m_41619_() : items.contains(stack.m_41720_()));
	}
}
