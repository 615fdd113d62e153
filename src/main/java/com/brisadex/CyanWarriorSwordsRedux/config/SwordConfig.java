/*
 * Builds one ForgeConfigSpec from a shared builder. Each static field is defined in declaration
 * order, and SPEC is built after every define call, so all the values belong to it. Values are
 * read with get(), and tests change them at runtime with set().
 */
package com.brisadex.CyanWarriorSwordsRedux.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The swords' numbers (COMMON config): damage, durability (DUR), durability spent per ability use
 * (USE_COST) and per hit (ALL_SWORDS_HIT_COST), cooldown in ticks, seconds on fire (HIT_SEC) and
 * poison ticks (HIT_TK) on a hit.
 */
public class SwordConfig {
	/**
	 * Shared by every define call; static initialisers run top to bottom, so this must stay above
	 * the fields that use it.
	 */
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	/**
	 * Charged on each hit by a sword; with defaults, an earth sword that used its ability once and
	 * hit once shows 10 + 1 = 11 damage.
	 */
	public static final ForgeConfigSpec.IntValue ALL_SWORDS_HIT_COST = define("all_swords_hit_cost", 1);

	public static final ForgeConfigSpec.IntValue EARTH_SWORD_DMG = define("earth_sword_dmg", 5);
	public static final ForgeConfigSpec.IntValue EARTH_SWORD_DUR = define("earth_sword_dur", 1200);
	/**
	 * With defaults, a fresh earth sword reaches 1200 damage on its 120th use (1200 / 10), leaving
	 * hits aside.
	 */
	public static final ForgeConfigSpec.IntValue EARTH_SWORD_USE_COST = define("earth_sword_use_cost", 10);
	/**
	 * In ticks; at 20 ticks per second, 60 is three seconds.
	 */
	public static final ForgeConfigSpec.IntValue EARTH_SWORD_COOLDOWN = define("earth_sword_cooldown", 60);

	public static final ForgeConfigSpec.IntValue WILD_NATURE_SWORD_DMG = define("wild_nature_sword_dmg", 6);
	public static final ForgeConfigSpec.IntValue WILD_NATURE_SWORD_DUR = define("wild_nature_sword_dur", 1500);
	public static final ForgeConfigSpec.IntValue WILD_NATURE_SWORD_USE_COST = define("wild_nature_sword_use_cost", 12);
	public static final ForgeConfigSpec.IntValue WILD_NATURE_SWORD_COOLDOWN = define("wild_nature_sword_cooldown", 80);
	/**
	 * Ticks of the effect given on a hit; 100 ticks is five seconds.
	 */
	public static final ForgeConfigSpec.IntValue WILD_NATURE_SWORD_HIT_TK = define("wild_nature_sword_hit_tk", 100);

	public static final ForgeConfigSpec.IntValue FIRE_SWORD_DMG = define("fire_sword_dmg", 5);
	public static final ForgeConfigSpec.IntValue FIRE_SWORD_DUR = define("fire_sword_dur", 1200);
	public static final ForgeConfigSpec.IntValue FIRE_SWORD_USE_COST = define("fire_sword_use_cost", 10);
	public static final ForgeConfigSpec.IntValue FIRE_SWORD_COOLDOWN = define("fire_sword_cooldown", 60);
	/**
	 * Seconds, turned into fire ticks on a hit: 5 * 20 = 100.
	 */
	public static final ForgeConfigSpec.IntValue FIRE_SWORD_HIT_SEC = define("fire_sword_hit_sec", 5);

	public static final ForgeConfigSpec.IntValue COMBUSTION_SWORD_DMG = define("combustion_sword_dmg", 7);
	public static final ForgeConfigSpec.IntValue COMBUSTION_SWORD_DUR = define("combustion_sword_dur", 1600);
	public static final ForgeConfigSpec.IntValue COMBUSTION_SWORD_USE_COST = define("combustion_sword_use_cost", 15);
	public static final ForgeConfigSpec.IntValue COMBUSTION_SWORD_COOLDOWN = define("combustion_sword_cooldown", 100);
	public static final ForgeConfigSpec.IntValue COMBUSTION_SWORD_HIT_SEC = define("combustion_sword_hit_sec", 8);

	public static final ForgeConfigSpec.IntValue ENDER_FIRE_DMG = define("ender_fire_dmg", 8);
	public static final ForgeConfigSpec.IntValue ENDER_FIRE_DUR = define("ender_fire_dur", 2000);
	public static final ForgeConfigSpec.IntValue ENDER_FIRE_USE_COST = define("ender_fire_use_cost", 20);
	public static final ForgeConfigSpec.IntValue ENDER_FIRE_COOLDOWN = define("ender_fire_cooldown", 120);
	public static final ForgeConfigSpec.IntValue ENDER_FIRE_HIT_SEC = define("ender_fire_hit_sec", 6);

	public static final ForgeConfigSpec.IntValue ENDER_THUNDER_DMG = define("ender_thunder_dmg", 8);
	public static final ForgeConfigSpec.IntValue ENDER_THUNDER_DUR = define("ender_thunder_dur", 2000);
	public static final ForgeConfigSpec.IntValue ENDER_THUNDER_USE_COST = define("ender_thunder_use_cost", 20);
	public static final ForgeConfigSpec.IntValue ENDER_THUNDER_COOLDOWN = define("ender_thunder_cooldown", 120);

	/**
	 * Must follow every define, so that each value above is part of the built spec that CWSR
	 * registers.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();

	private static ForgeConfigSpec.IntValue define(String name, int defaultValue) {
		// Accepts 0 up to Integer.MAX_VALUE; zero is allowed, which lets a cost or a cooldown be
		// nothing, and negatives fall outside the range.
		return BUILDER.defineInRange(name, defaultValue, 0, Integer.MAX_VALUE);
	}
}
