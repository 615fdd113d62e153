/*
 * Loads the mod once, then checks three things. Loading must put each item, the recipe type, the
 * serializer, the COMMON config and the four triggers into their registries. Each sword's tooltip
 * must be one translatable key that the bundled en_us lang file defines. A use cost changed at
 * runtime must be what the next right-click charges. Advancement and lang files are read from the
 * classpath as JSON.
 */
package com.brisadex.CyanWarriorSwordsRedux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.recipes.CyanWarriorSwordsRecipeType;
import com.brisadex.CyanWarriorSwordsRedux.recipes.MiscObjects;
import com.brisadex.CyanWarriorSwordsRedux.swords.EarthType.EARTH_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.swords.Mixing.ENDER_THUNDER;
import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading the mod, its tooltips and its config. */
class ModTest {
	/**
	 * Runs once before all the tests; every test reads the registries this load filled.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(CWSR.class);
	}

	static JsonObject resource(String path) {
		// For a missing path getResourceAsStream gives null, and InputStreamReader then throws, so
		// an absent advancement or lang file fails the test.
		return JsonParser.parseReader(new InputStreamReader(ModTest.class.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	@Test
	void loadingRegistersItemsRecipeTypeSerializerConfigAndTriggers() {
		// Proves the id maps to the sword class and not to a plain Item.
		assertInstanceOf(EARTH_SWORD.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cwsr:earth_sword")));
		assertInstanceOf(ENDER_THUNDER.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cwsr:ender_thunder")));
		// assertSame: the registry holds the very object the RegistryObject hands out.
		assertSame(RegistryHandler.TRANSMUTATION_FURNACE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("cwsr:transmutation_furnace")));
		ResourceLocation transmutation = new ResourceLocation("cwsr:transmutation");
		assertSame(CyanWarriorSwordsRecipeType.TRANSMUTATION.get(), ForgeRegistries.RECIPE_TYPES.getValue(transmutation));
		assertSame(MiscObjects.transmutation, ForgeRegistries.RECIPE_SERIALIZERS.getValue(transmutation));
		// configs maps config type to spec; the COMMON entry must be the spec CWSR registered.
		assertSame(SwordConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
		for (ModTrigger trigger : List.of(ModTrigger.Somethingelsetrigger, ModTrigger.Themoretrigger, ModTrigger.Bestbothtrigger, ModTrigger.Sworddestroyedtrigger)) {
			// m_10597_ looks a trigger up by id, so this proves it was registered under its own
			// m_7295_ id.
			assertSame(trigger, CriteriaTriggers.m_10597_(trigger.m_7295_()));
			JsonObject advancement = resource("/data/cwsr/advancements/" + trigger.m_7295_().path() + ".json");
			// Takes the trigger id of the file's first criterion, which must equal the ModTrigger
			// id, e.g. cwsr:sword_destroyed, for the advancement to listen to this trigger.
			String criterion = advancement.getAsJsonObject("criteria").entrySet().iterator().next().getValue().getAsJsonObject().get("trigger").getAsString();
			assertEquals(trigger.m_7295_().toString(), criterion);
		}
	}

	@Test
	void eachSwordShowsItsTooltipFromTheLangFile() {
		JsonObject lang = resource("/assets/cwsr/lang/en_us.json");
		for (RegistryObject<Item> sword : SwordsTest.SWORDS) {
			List<Component> tooltip = new ArrayList<>();
			// Level and flag are null, so the tooltip code must not touch them.
			sword.get().m_7373_(new ItemStack(sword.get()), null, tooltip, null);
			// Exactly one line, the key tooltip.cwsr.<id path>, e.g. tooltip.cwsr.earth_sword.
			assertEquals(List.of(Component.m_237115_("tooltip.cwsr." + sword.getId().path())), tooltip);
			// The key is the failure message, so a missing translation names itself.
			assertTrue(lang.has(tooltip.get(0).key()), tooltip.get(0).key());
		}
	}

	@Test
	void aChangedUseCostChangesWhatTheSwordSpends() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		ItemStack sword = new ItemStack(RegistryHandler.earth_SWORD.get());
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		// Config values are static and shared by every test in the JVM, so the old value is saved
		// and restored in finally.
		int cost = SwordConfig.EARTH_SWORD_USE_COST.get();
		// 7 differs from the default 10, so the check only passes if the cost is read at use time.
		SwordConfig.EARTH_SWORD_USE_COST.set(7);
		try {
			sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		} finally {
			SwordConfig.EARTH_SWORD_USE_COST.set(cost);
		}
		// m_41773_ is the damage taken: one use at cost 7 on a fresh stack gives 7.
		assertEquals(7, sword.m_41773_());
	}
}
