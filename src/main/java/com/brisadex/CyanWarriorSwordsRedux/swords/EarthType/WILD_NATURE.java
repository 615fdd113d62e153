/*
 * Defines a nature-themed sword on the SWORD_CWSR base that follows the earth sword's pattern with
 * its own config keys. Its tier, use cost and cooldown come from the WILD_NATURE_SWORD_* values.
 * eventRC runs ExecuteSeffect with Blocks.f_50128_, and right-click always ends in callerRC, after
 * setting blocker when an earth or water sword is in the off hand. Ticks reapply
 * MobEffects.f_19606_ at amplifier 2, hits put MobEffects.f_19614_ on the target, and unlockSEACH
 * fires two advancement triggers.
 */
package com.brisadex.CyanWarriorSwordsRedux.swords.EarthType;

import com.brisadex.CyanWarriorSwordsRedux.SWORD_CWSR;
import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.util.ExecuteSeffect;
import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.brisadex.CyanWarriorSwordsRedux.util.SurroundEffect;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class WILD_NATURE extends SWORD_CWSR {
	public WILD_NATURE() {
		// Damage is read from config once, when the item is constructed.
		super(iItemTier, SwordConfig.WILD_NATURE_SWORD_DMG.get(), -2.4F, new Item.Properties());
	}
	/**
	 * A single static Tier is shared by all instances and built at class initialization. m_6609_
	 * reads its config value on each call.
	 */
	private static Tier iItemTier = new Tier() {

		@Override
		public int m_6609_() {
			return SwordConfig.WILD_NATURE_SWORD_DUR.get();
		}

		@Override
		public float m_6624_() {
			return 10;
		}

		@Override
		public float m_6631_() {
			return 4.0F;
		}

		@Override
		public int m_6604_() {
			return 3;
		}

		@Override
		public int m_6601_() {
			return 10;
		}
		private Item repairItem;

		@Override
		public Ingredient m_6282_() {
			return Ingredient.f_43901_;
		}
	};
	/**
	 * Forwards every argument unchanged to the given SurroundEffect.
	 */
	public static void callEffect(SurroundEffect seffect, Level world, Player entity, InteractionHand handIn, Block getBlock) {
		seffect.execute(world, entity, handIn, getBlock);
	}
	@Override
	public void unlockSEACH(Player entity, Level worldIn) {
		// The cast below relies on the player being a ServerPlayer whenever the level is a
		// ServerLevel.
		if (!(worldIn instanceof ServerLevel)) {
			return;
		}
		ServerPlayer player=(ServerPlayer) entity;
			// Both triggers fire, one after the other, for the same player.
			ModTrigger.Somethingelsetrigger.trigger(player);
			ModTrigger.Themoretrigger.trigger(player);
	}
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		tooltip.add(Component.m_237115_("tooltip.cwsr.wild_nature"));
	}
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand handIn) {	
		// On a client level it returns PASS with no cost, flag change or cooldown.
		if(!(world instanceof ServerLevel)) {
			return new InteractionResultHolder<>(InteractionResult.PASS, entity.m_21120_(handIn));}
		ItemStack currentSword = entity.m_21120_(handIn);
		ItemStack ActiveSynergyTotemStack = new ItemStack(RegistryHandler.active_synergy_TOTEM.get(),1);
		if(!lfAbilityTotem(entity)){
		// Parsed as (A) || B || (C && D) with stacks compared by reference. Held in the main hand,
		// B charges the cost. Held in the off hand beside another SWORD_CWSR, only A can charge
		// it, and A needs the totem in the inventory.
		if((entity.m_21205_()!=entity.m_21120_(handIn) && (entity.m_21205_().m_41720_() instanceof SWORD_CWSR) && entity.m_150109_().m_36063_(ActiveSynergyTotemStack)) ||
				entity.m_21205_()==entity.m_21120_(handIn) ||
				entity.m_21206_()==entity.m_21120_(handIn) && !(entity.m_21205_().m_41720_() instanceof SWORD_CWSR)){
	    	// The cost comes from WILD_NATURE_SWORD_USE_COST. The callback unlocks the achievement
	    	// and passes m_21166_ the slot matching handIn.
	    	currentSword.m_41622_(SwordConfig.WILD_NATURE_SWORD_USE_COST.get(), entity, (player) -> {
	    		unlockDestroyACH(entity, world);
	    		player.m_21166_(handIn == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);});
				}    	
			}
		// blocker belongs to this item object, and this method only ever sets it to true, never
		// clearing it.
		if(Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()), RegistryHandler.earth_SWORD.getId()) || Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()), RegistryHandler.water_SWORD.getId())) {
			blocker = true;
		}
		// No branch here skips callerRC, unlike in the earth sword.
		return callerRC(world, entity, handIn,RegistryHandler.wild_NATURE.getId(),SwordConfig.WILD_NATURE_SWORD_COOLDOWN.get());
	}

	@Override
	public void setDamagePU() {damagePU=SwordConfig.WILD_NATURE_SWORD_USE_COST.get();
	}
	@Override
	public void setCD() {swordCD=SwordConfig.WILD_NATURE_SWORD_COOLDOWN.get();}

	@Override
	public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn, ItemStack OffHandItem) {
		ItemStack currentSword = entity.m_21120_(handIn);
		callEffect(new ExecuteSeffect(), world, entity, handIn, Blocks.f_50128_);
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, currentSword);
	}
	public void addEffectsTick(Player playerIn) {
		// Amplifier 2, one above the earth sword, lasting ten ticks per reapplication.
		playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2));
	}
	@Override
	public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// The off-hand branch does not test f_46443_, so it runs on either side.
		if (isSelected && !worldIn.f_46443_) {
			if (entityIn instanceof Player) {
				Player playerIn = (Player) entityIn;
				addEffectsTick(playerIn);
			}
		} else if (entityIn instanceof Player) {
            Player playerIn = (Player) entityIn;
            ItemStack OffHandItem = playerIn.m_21206_();
            if (Objects.equals(ForgeRegistries.ITEMS.getKey(OffHandItem.m_41720_()), RegistryHandler.wild_NATURE.getId())) {
				addEffectsTick(playerIn);
			}

		}

	}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The effect is applied before durability is charged, at amplifier 4 for the configured
		// WILD_NATURE_SWORD_HIT_TK ticks.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, SwordConfig.WILD_NATURE_SWORD_HIT_TK.get(), 4));
		// The callback unlocks the achievement only for Player attackers and always passes
		// MAINHAND to m_21166_.
		stack.m_41622_(SwordConfig.ALL_SWORDS_HIT_COST.get(), attacker, (player) -> {
			if(attacker instanceof Player) {
			unlockDestroyACH((Player) attacker, attacker.m_20193_());
			}
			player.m_21166_(EquipmentSlot.MAINHAND);});	return true;
    }
}
