/*
 * Mod entry point: when the loader builds the cwsr mod, it registers the COMMON config spec and
 * attaches the item, recipe-type and recipe-serializer deferred registers to the mod event bus. It
 * also adds the four advancement triggers to the game's criteria triggers.
 */
package com.brisadex.CyanWarriorSwordsRedux;

import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.recipes.CyanWarriorSwordsRecipeType;
import com.brisadex.CyanWarriorSwordsRedux.recipes.MiscObjects;
import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CWSR.MODID)
public class CWSR {
	/**
	 * Namespace for every id the mod creates, e.g. cwsr:earth_sword or cwsr:transmutation.
	 */
	public static final String MODID = "cwsr";

	public CWSR() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SwordConfig.SPEC);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Until a deferred register is attached to the bus, its RegistryObjects hold nothing;
		// get() on them only works after this.
		RegistryHandler.ITEMS.register(bus);
		CyanWarriorSwordsRecipeType.RECIPE_TYPES.register(bus);
		MiscObjects.RECIPE_SERIALIZERS.register(bus);
		CriteriaTriggers.m_10595_(ModTrigger.Somethingelsetrigger);
		CriteriaTriggers.m_10595_(ModTrigger.Themoretrigger);
		CriteriaTriggers.m_10595_(ModTrigger.Bestbothtrigger);
		CriteriaTriggers.m_10595_(ModTrigger.Sworddestroyedtrigger);
	}
}
