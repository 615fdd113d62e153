/*
 * Declares every item of the mod on one deferred register, which CWSR attaches to the mod bus.
 * Each constructor reference runs only when Forge fires registration, so get() on these fields
 * works only after the mod has loaded. The six sword fields build sword classes, and the rest are
 * plain items with default properties. Other code finds the plain items by get() or by id;
 * callerRC, for example, looks for the two totems in the inventory.
 */
package com.brisadex.CyanWarriorSwordsRedux.util;

import com.brisadex.CyanWarriorSwordsRedux.CWSR;
import com.brisadex.CyanWarriorSwordsRedux.swords.EarthType.EARTH_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.swords.EarthType.WILD_NATURE;
import com.brisadex.CyanWarriorSwordsRedux.swords.FireType.COMBUSTION_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.swords.FireType.FIRE_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.swords.Mixing.ENDER_FIRE;
import com.brisadex.CyanWarriorSwordsRedux.swords.Mixing.ENDER_THUNDER;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items. The water and meteor swords are not part of this code: only their ids are
 * read, so they stand here as plain items.
 */
public class RegistryHandler {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CWSR.MODID);

	/**
	 * Typed as Item, so code that needs sword fields casts get() to SWORD_CWSR, as SwordsTest does
	 * for wild_NATURE.
	 */
	public static final RegistryObject<Item> earth_SWORD = ITEMS.register("earth_sword", EARTH_SWORD::new);
	public static final RegistryObject<Item> wild_NATURE = ITEMS.register("wild_nature", WILD_NATURE::new);
	public static final RegistryObject<Item> fire_SWORD = ITEMS.register("fire_sword", FIRE_SWORD::new);
	public static final RegistryObject<Item> combustion_SWORD = ITEMS.register("combustion_sword", COMBUSTION_SWORD::new);
	public static final RegistryObject<Item> ender_FIRE = ITEMS.register("ender_fire", ENDER_FIRE::new);
	public static final RegistryObject<Item> ender_THUNDER = ITEMS.register("ender_thunder", ENDER_THUNDER::new);

	/**
	 * Only needs to be carried: a stack of it in the inventory turns on the dual-sword synergy in
	 * callerRC.
	 */
	public static final RegistryObject<Item> active_synergy_TOTEM = ITEMS.register("active_synergy_totem", RegistryHandler::plainItem);
	/**
	 * Found in the inventory by lfAbilityTotem.
	 */
	public static final RegistryObject<Item> ability_TOTEM = ITEMS.register("ability_totem", RegistryHandler::plainItem);
	/**
	 * Held in the off hand, it makes the earth sword's right-click return PASS (see SwordsTest).
	 */
	public static final RegistryObject<Item> water_SWORD = ITEMS.register("water_sword", RegistryHandler::plainItem);
	public static final RegistryObject<Item> meteor_SWORD = ITEMS.register("meteor_sword", RegistryHandler::plainItem);
	public static final RegistryObject<Item> meteoric_THUNDERSTORM = ITEMS.register("meteoric_thunderstorm", RegistryHandler::plainItem);
	public static final RegistryObject<Item> TRANSMUTATION_FURNACE = ITEMS.register("transmutation_furnace", RegistryHandler::plainItem);

	/**
	 * Returns a new Item on each call, because each registry entry needs its own instance.
	 */
	private static Item plainItem() {
		return new Item(new Item.Properties());
	}
}
