/*
 * Each trigger's id is cwsr:<name>. CWSR adds the four instances to CriteriaTriggers, and sword
 * code calls trigger(player) on the server to complete the matching advancement criterion.
 * Advancement JSON names the id from m_7295_ in its trigger field.
 */
package com.brisadex.CyanWarriorSwordsRedux.util;

import com.brisadex.CyanWarriorSwordsRedux.CWSR;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement trigger with no conditions: trigger(player) completes its criterion. One instance
 * for each of the mod's advancements under data/cwsr/advancements.
 */
public class ModTrigger extends SimpleCriterionTrigger<AbstractCriterionTriggerInstance> {
	public static final ModTrigger Somethingelsetrigger = new ModTrigger("something_else");
	public static final ModTrigger Themoretrigger = new ModTrigger("the_more");
	public static final ModTrigger Bestbothtrigger = new ModTrigger("best_both");
	public static final ModTrigger Sworddestroyedtrigger = new ModTrigger("sword_destroyed");

	private final ResourceLocation id;

	/**
	 * Private, so the four constants are the only instances.
	 */
	private ModTrigger(String name) {
		this.id = new ResourceLocation(CWSR.MODID, name);
	}

	@Override
	public ResourceLocation m_7295_() {
		return id;
	}

	public void trigger(ServerPlayer player) {
		// The predicate accepts every instance, so each criterion of this trigger that the player
		// is listening for completes.
		m_66234_(player, instance -> true);
	}
}
