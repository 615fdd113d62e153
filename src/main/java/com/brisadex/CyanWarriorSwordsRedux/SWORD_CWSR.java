package com.brisadex.CyanWarriorSwordsRedux;

import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Base of every sword: the right-click ability (eventRC), the dual-wield synergy run by callerRC,
 * and the totem and advancement helpers. Each sword loads damagePU and swordCD from SwordConfig.
 */
public class SWORD_CWSR extends SwordItem {
	/**
	 * These fields live on the item object, not the stack, so a flag set through one stack is seen
	 * by every stack of the same sword.
	 */
	public boolean blocker;
	public boolean damageBool;
	public int damagePU;
	public int swordCD;

	public SWORD_CWSR(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage, attackSpeed, properties);
	}

	public void setBlocker(boolean blocker) {
		this.blocker = blocker;
	}

	public void setDamageBool(boolean damageBool) {
		this.damageBool = damageBool;
	}

	/**
	 * Empty here; subclasses fill damagePU and swordCD from SwordConfig. A sword that does not
	 * override them keeps both at 0, so a synergy use through it charges 0 and sets a 0 cooldown.
	 */
	public void setDamagePU() {
	}

	public void setCD() {
	}

	/**
	 * The default ability has no effect and returns SUCCESS with the stack in handIn.
	 */
	public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn, ItemStack OffHandItem) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, entity.m_21120_(handIn));
	}

	// With an ability totem carried, the abilities spend no durability.
	public boolean lfAbilityTotem(Player entity) {
		return entity.m_150109_().m_36063_(new ItemStack(RegistryHandler.ability_TOTEM.get(), 1));
	}

	// Called when a sword breaks.
	public void unlockDestroyACH(Player entity, Level world) {
		// Both helpers act only on a ServerLevel and cast the player to ServerPlayer there.
		if (world instanceof ServerLevel) {
			ModTrigger.Sworddestroyedtrigger.trigger((ServerPlayer) entity);
		}
	}

	public void unlockSEACH(Player entity, Level world) {
		if (world instanceof ServerLevel) {
			ModTrigger.Somethingelsetrigger.trigger((ServerPlayer) entity);
		}
	}

	@Override
	public void m_7836_(ItemStack stack, Level world, Player entity) {
		unlockSEACH(entity, world);
	}

	/**
	 * The common end of each sword's right-click; m_7203_ has already charged the durability.
	 */
	public InteractionResultHolder<ItemStack> callerRC(Level world, Player entity, InteractionHand handIn, ResourceLocation swordId, int cooldown) {
		// Read once and handed to both eventRC calls below.
		ItemStack OffHandItem = entity.m_21206_();
		boolean synergy = entity.m_150109_().m_36063_(new ItemStack(RegistryHandler.active_synergy_TOTEM.get(), 1));
		// Without the synergy totem, a sword in the main hand leads and this off-hand sword does nothing.
		if (handIn == InteractionHand.OFF_HAND && entity.m_21205_().m_41720_() instanceof SWORD_CWSR && !synergy) {
			return new InteractionResultHolder<>(InteractionResult.PASS, entity.m_21120_(handIn));
		}
		// Synergy: a different sword in the off hand, off cooldown, fires too.
		if (handIn == InteractionHand.MAIN_HAND && synergy && OffHandItem.m_41720_() instanceof SWORD_CWSR offHandSword
				&& !Objects.equals(ForgeRegistries.ITEMS.getKey(offHandSword), swordId) && !entity.m_36335_().m_41519_(offHandSword)) {
			// blocker is read from this main-hand sword. When it is set, this call skips the
			// synergy and clears both flags, so the off-hand sword is neither charged nor put on
			// cooldown.
			if (blocker) {
				setBlocker(false);
				setDamageBool(false);
			} else {
				offHandSword.setDamagePU();
				if (!lfAbilityTotem(entity)) {
					OffHandItem.m_41622_(offHandSword.damagePU, entity, (player) -> {
						offHandSword.unlockDestroyACH(entity, world);
						player.m_21166_(EquipmentSlot.OFFHAND);
					});
				}
				offHandSword.setCD();
				// The off-hand cooldown is set before its eventRC runs.
				entity.m_36335_().m_41524_(offHandSword, offHandSword.swordCD);
				offHandSword.eventRC(world, entity, InteractionHand.OFF_HAND, OffHandItem);
			}
		}
		// Every path except the PASS above reaches this line, including the one where the synergy
		// was skipped. This sword's eventRC always runs after the off-hand one.
		entity.m_36335_().m_41524_(this, cooldown);
		return eventRC(world, entity, handIn, OffHandItem);
	}
}
