package com.brisadex.CyanWarriorSwordsRedux;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * Sword that can hold back one ender pearl: it is thrown on a later throwEnderPearlEvent, made
 * while the player holds the sword's stack in a hand.
 */
public class ENDER_CLASS_SWORD extends SWORD_CWSR {
	/**
	 * Both fields belong to the item object, not to a stack, so every stack of this sword shares
	 * one pending pearl.
	 */
	private boolean delayThrow;
	private ThrownEnderpearl throwEnder;

	public ENDER_CLASS_SWORD(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage, attackSpeed, properties);
	}

	public void setDelayThrow(boolean delayThrow) {
		this.delayThrow = delayThrow;
	}

	public void setThrowEnder(ThrownEnderpearl throwEnder) {
		this.throwEnder = throwEnder;
	}

	/**
	 * The stack must be the very object in one of the hands (a reference comparison), and f_46443_
	 * must be false. Otherwise nothing happens and the pearl stays pending.
	 */
	public void throwEnderPearlEvent(Entity entity, Level world, ItemStack stack) {
		if (delayThrow && !world.f_46443_ && entity instanceof Player player
				&& (player.m_21205_() == stack || player.m_21206_() == stack)) {
			world.m_7967_(throwEnder);
			// Both fields are cleared after the spawn, so a stored pearl is spawned at most once.
			setDelayThrow(false);
			setThrowEnder(null);
		}
	}
}
