/*
 * Loads the mod, then for each of the six swords builds a fresh server level with the player at
 * (0, 64, 0) and a zombie three blocks along x. It drives the sword through right-click, a hit on
 * the zombie, a held tick and the crafted callback. After each step it prints what the level and
 * entities record: blocks set, entities, particles, durability spent, cooldown, effects, fire
 * ticks, triggered advancements and sounds. It ends by reading a transmutation recipe from inline
 * JSON through the registered serializer and trying it on a one-slot container.
 */
import com.brisadex.CyanWarriorSwordsRedux.CWSR;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Does Minecraft's part: loads the mod, then uses each sword in a server level and prints what the mod changed. */
public class Example {
	public static void main(String[] args) {
		// Has to run first, because get() on the RegistryObject handles below needs the
		// registrations that loading the mod performs.
		ModLoader.load(CWSR.class);
		for (RegistryObject<Item> sword : java.util.List.of(RegistryHandler.earth_SWORD, RegistryHandler.wild_NATURE, RegistryHandler.fire_SWORD,
				RegistryHandler.combustion_SWORD, RegistryHandler.ender_FIRE, RegistryHandler.ender_THUNDER)) {
			// A new level and player for each sword keep one sword's blocks, entities, effects and
			// cooldowns out of the next sword's printout.
			ServerLevel level = new ServerLevel();
			ServerPlayer player = new ServerPlayer(level);
			Zombie zombie = new Zombie(level);
			zombie.m_6027_(3, 64, 0);
			level.m_7967_(zombie);
			player.m_6027_(0, 64, 0);
			ItemStack stack = new ItemStack(sword.get());
			player.m_21008_(InteractionHand.MAIN_HAND, stack);

			// Right-click runs before the prints, so the durability and cooldown shown next
			// reflect the ability; m_19089_ takes the InteractionResult out of the holder.
			System.out.println("== " + sword.getId() + ": right-click -> " + sword.get().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
			// level.blocks maps positions to states; the HashSet lists each distinct state once,
			// e.g. a single state for a ring of 8 identical blocks.
			System.out.println("  blocks set: " + level.blocks.size() + " of " + new java.util.HashSet<>(level.blocks.values()));
			System.out.println("  entities: " + level.entities + ", particles: " + level.particles);
			System.out.println("  durability used: " + stack.m_41773_() + ", on cooldown: " + player.m_36335_().m_41519_(sword.get()));
			// The hit adds ALL_SWORDS_HIT_COST to what the ability spent; for the earth sword with
			// defaults the next figure is 10 + 1 = 11.
			sword.get().m_7579_(stack, zombie, player);
			System.out.println("  hit: zombie effects " + zombie.m_21220_() + ", fire ticks " + zombie.m_20094_() + ", durability used " + stack.m_41773_());
			sword.get().m_6883_(stack, level, player, 0, true);
			System.out.println("  held tick: player effects " + player.m_21220_());
			sword.get().m_7836_(stack, level, player);
			System.out.println("  crafted: advancements " + player.triggered + ", sounds " + level.sounds);
		}

		// No "group" or "cookingtime" here, so the serializer falls back to an empty group and
		// 200; experience is read as 1.5.
		JsonObject json = JsonParser.parseString("{\"ingredient\": {\"item\": \"cwsr:earth_sword\"}, \"result\": \"cwsr:fire_sword\", \"experience\": 1.5}").getAsJsonObject();
		// Looked up by the same id that MiscObjects registers the serializer under.
		RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cwsr:transmutation"));
		@SuppressWarnings("unchecked")
		Recipe<Container> recipe = (Recipe<Container>) serializer.m_6729_(new ResourceLocation("cwsr:earth_to_fire"), json);
		// Slot 0 holds an earth sword; every other slot gives the empty stack ItemStack.f_41583_.
		Container furnace = slot -> slot == 0 ? new ItemStack(RegistryHandler.earth_SWORD.get()) : ItemStack.f_41583_;
		System.out.println("== transmutation " + recipe.m_6423_() + " (type " + recipe.m_6671_() + "): earth sword matches " + recipe.m_5818_(furnace, new ServerLevel())
				+ ", gives " + ForgeRegistries.ITEMS.getKey(recipe.m_5874_(furnace).m_41720_()));
	}
}
