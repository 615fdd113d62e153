/*
 * Defines a sword item. Its right-click applies an effect around the player and a potion effect,
 * throws an ender pearl and sometimes grants a second effect. Its hits pass a configured value to
 * the target and cost durability. The Tier and most numbers come from SwordConfig. m_7203_ is the
 * use entry point: it charges durability under hand and totem rules and then returns what the
 * inherited callerRC gives, while eventRC holds the ability itself. A pearl either spawns at once
 * or is handed to inherited state through setDelayThrow and setThrowEnder, and m_6883_ calls
 * throwEnderPearlEvent on every call.
 */
package com.brisadex.CyanWarriorSwordsRedux.swords.Mixing;

import com.brisadex.CyanWarriorSwordsRedux.ENDER_CLASS_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.SWORD_CWSR;
import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.util.ExecuteSeffect;
import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.brisadex.CyanWarriorSwordsRedux.util.SurroundEffect;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ENDER_FIRE extends ENDER_CLASS_SWORD {

    /**
     * Static, so every ENDER_FIRE instance shares it; m_6609_ calls ENDER_FIRE_DUR.get() on each
     * call, while the other methods return the fixed numbers 10.0F, 4.0F, 3 and 10.
     */
    private static Tier iItemTier = new Tier() {
        private Item repairItem;

        public int m_6609_() {
            return SwordConfig.ENDER_FIRE_DUR.get();
        }

        public float m_6624_() {
            return 10.0F;
        }

        public float m_6631_() {
            return 4.0F;
        }

        public int m_6604_() {
            return 3;
        }

        public int m_6601_() {
            return 10;
        }

        public Ingredient m_6282_() {
            return Ingredient.f_43901_;
        }
    };

    public ENDER_FIRE() {
        // ENDER_FIRE_DMG is read once, when the item is constructed, so the value handed to the
        // parent stays fixed for this instance.
        super(iItemTier, SwordConfig.ENDER_FIRE_DMG.get(), -2.4F, new Item.Properties());
    }


    /**
     * Static helper that only forwards its arguments to seffect.execute, so the effect object the
     * caller passes decides what happens around the player and block.
     */
    public static void callEffect(SurroundEffect seffect, Level world, Player entity, InteractionHand handIn,
                                  Block blk) {
        seffect.execute(world, entity, handIn, blk);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Adds one line from the key tooltip.cwsr.ender_fire; the stack, world and flag are not
        // read, so every stack shows the same text.
        tooltip.add(Component.m_237115_("tooltip.cwsr.ender_fire"));
    }

    @Override
    public void setDamagePU() {
        // Copies the configured use cost into the inherited damagePU field on each call; m_7203_
        // reads ENDER_FIRE_USE_COST directly rather than this field.
        this.damagePU = SwordConfig.ENDER_FIRE_USE_COST.get();
    }


    // RIGHT CLICK ABILITY (SELF EFFECT + ENDER PEARL THROW)
    @Override
    public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn,
                                                      ItemStack OffHandItem) {
        // This body has no ServerLevel check, so the ExecuteSeffect with Blocks.f_50083_ and
        // MobEffects.f_19605_ (duration 120, amplifier 3) run whatever world.f_46443_ is.
        callEffect(new ExecuteSeffect(), world, entity, handIn, Blocks.f_50083_);
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 3));

        // Both returns hand back this same stack, the sword that was used.
        ItemStack ogSword = entity.m_21120_(handIn);

        ItemStack itemstack = new ItemStack(Items.f_42584_);
        // Pitch is 0.4 / (r * 0.4 + 0.8), with r the value Mth.m_216267_ gives for bounds 0 and 1:
        // r = 0 gives 0.5 and r = 1 gives about 0.333; y and z are rounded but x is not.
        world.m_6263_(null, entity.m_20185_(),((int)Math.round( entity.m_20186_())), (int)Math.round(entity.m_20189_()), SoundEvents.f_11857_, SoundSource.NEUTRAL, 0.5F, 0.4F / (Mth.m_216267_(world.f_46441_, 0.0F, 1.0F) * 0.4F + 0.8F));
        // The pearl is built, aimed and spawned or stored only when world.f_46443_ is false;
        // otherwise only the effects, sound and stat run.
        if (!world.f_46443_) {
            ThrownEnderpearl enderpearlentity = new ThrownEnderpearl(world, entity);
            enderpearlentity.m_37446_(itemstack);
            enderpearlentity.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1.5F, 1.0F);

            // Without the active synergy totem the pearl always spawns now. With the totem, the
            // hands decide: two ENDER_CLASS_SWORDs spawn it only if ENDER_FIRE is in m_21206_; no
            // meteor_SWORD or meteoric_THUNDERSTORM in either hand spawns it now; any other case
            // stores it.
            if (entity.m_150109_().m_36063_(new ItemStack(RegistryHandler.active_synergy_TOTEM.get(), 1))) {

                // Example: ENDER_FIRE in m_21205_ with another ENDER_CLASS_SWORD in m_21206_ takes
                // this branch, but no pearl is spawned and none is stored.
                if (entity.m_21206_().m_41720_() instanceof ENDER_CLASS_SWORD
                        && entity.m_21205_().m_41720_() instanceof ENDER_CLASS_SWORD) {

                    //only spawn the pearl when this sword is in the off hand
                    if (entity.m_21206_().m_41720_() instanceof ENDER_FIRE) {
                        world.m_7967_(enderpearlentity);
                    }

                } else if (!Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()), RegistryHandler.meteor_SWORD.getId()) &&
                        !Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21205_().m_41720_()), RegistryHandler.meteor_SWORD.getId()) &&
                        !Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()),  RegistryHandler.meteoric_THUNDERSTORM.getId()) &&
                        !Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21205_().m_41720_()),  RegistryHandler.meteoric_THUNDERSTORM.getId())
                )
                {
                    world.m_7967_(enderpearlentity);

                } else {
                    // Reached when a meteor_SWORD or meteoric_THUNDERSTORM is in either hand and
                    // the two hands are not both ender swords; the pearl goes into inherited state
                    // instead of the world.
                    setDelayThrow(true);
                    setThrowEnder(enderpearlentity);
                }
            }else
            {
                world.m_7967_(enderpearlentity);
            }
        }

        // Records a use under Stats.f_12982_ for this item whether or not a pearl was spawned.
        entity.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!entity.m_150110_().f_35937_) {
            itemstack.m_41774_(0);
        }

        // roll is 95..99 with 5% odds, which adds an extra 160-long effect. Both paths return
        // SUCCESS with the same stack.
        Random r = new Random();
        // A new java.util.Random is made on each use, so this roll does not draw from
        // world.f_46441_.
        int roll = r.nextInt(100);
        if (roll < 95) { 
            return new InteractionResultHolder<ItemStack>(InteractionResult.SUCCESS, ogSword);
        }
        else {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 1));
        }

        return new InteractionResultHolder<ItemStack>(InteractionResult.SUCCESS, ogSword);

    }

    @Override
    public void setCD() {
        // Reads ENDER_FIRE_COOLDOWN into the inherited swordCD on each call; m_7203_ passes the
        // same config value straight to callerRC.
        swordCD = SwordConfig.ENDER_FIRE_COOLDOWN.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand handIn) {
        // Off a ServerLevel nothing is charged and callerRC is not reached; PASS is returned with
        // the held stack.
        if (!(world instanceof ServerLevel))
            return new InteractionResultHolder<ItemStack>(InteractionResult.PASS, entity.m_21120_(handIn));

        ItemStack ogSword = entity.m_21120_(handIn);
        ItemStack ActiveSynergyTotemStack = new ItemStack(RegistryHandler.active_synergy_TOTEM.get(), 1);
        // Durability is charged only when lfAbilityTotem(entity) is false.
        if (!lfAbilityTotem(entity)) {

            // && binds tighter than ||, so a charge happens in three cases. First: the m_21205_
            // stack is not the used one, holds a SWORD_CWSR, and the totem is in the inventory.
            // Second: the m_21205_ stack is the used one. Third: the m_21206_ stack is the used
            // one and m_21205_ holds no SWORD_CWSR. The == and != compare stack references.
            // Example: used from m_21206_ beside another SWORD_CWSR without the totem, there is no
            // charge.
            if ((entity.m_21205_() != entity.m_21120_(handIn)
                    && entity.m_21205_().m_41720_() instanceof SWORD_CWSR && entity.m_150109_().m_36063_(ActiveSynergyTotemStack)) ||
                    entity.m_21205_() == entity.m_21120_(handIn) ||
                    entity.m_21206_() == entity.m_21120_(handIn) && !(entity.m_21205_().m_41720_() instanceof SWORD_CWSR))
            {
                // The callback unlocks the destroy achievement and passes the slot of the hand
                // actually used to m_21166_.
                ogSword.m_41622_(SwordConfig.ENDER_FIRE_USE_COST.get(), entity, (user) -> {
                    unlockDestroyACH(entity, world);
                    user.m_21166_(handIn == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
                });
            }
        }

        // The durability charge above is applied before callerRC is called, and callerRC's result
        // is returned unchanged.
        return callerRC(world, entity, handIn, RegistryHandler.ender_FIRE.getId(), SwordConfig.ENDER_FIRE_COOLDOWN.get());

    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Passes the configured ENDER_FIRE_HIT_SEC to target.m_20254_ before durability is
        // charged.
        target.m_20254_(SwordConfig.ENDER_FIRE_HIT_SEC.get());
        // The callback uses MAINHAND for m_21166_ whichever hand held the stack, and unlocks the
        // destroy achievement only when the attacker is a Player.
        stack.m_41622_(SwordConfig.ALL_SWORDS_HIT_COST.get(), attacker, (user) -> {
            if (attacker instanceof Player) {
                unlockDestroyACH((Player) attacker, attacker.m_20193_());
            }
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public void unlockSEACH(Player entity, Level world) {
        // Triggers fire only on a ServerLevel; the cast then expects the player there to be a
        // ServerPlayer and throws ClassCastException otherwise.
        if (!(world instanceof ServerLevel))
            return;
        ServerPlayer serverPlayer = (ServerPlayer) entity;
        //Something Else ACH
        ModTrigger.Somethingelsetrigger.trigger(serverPlayer);
        //the best at the best ACH
        ModTrigger.Bestbothtrigger.trigger(serverPlayer);
    }

    /**
     * Unlocks both achievements through unlockSEACH first, then plays SoundEvents.f_11937_ with
     * the same pitch formula as eventRC.
     */
    @Override
    public void m_7836_(ItemStack stack, Level world, Player entity) {
        // Something else acchiv
        unlockSEACH(entity, world);
        world.m_6263_(null, entity.m_20185_(),((int)Math.round( entity.m_20186_())), (int)Math.round(entity.m_20189_()), SoundEvents.f_11937_,
                SoundSource.NEUTRAL, 0.5F, 0.4F / (Mth.m_216267_(world.f_46441_, 0.0F, 1.0F) * 0.4F + 0.8F));
    }

    /**
     * Duration 10 is short, so MobEffects.f_19607_ at amplifier 0 lasts only while m_6883_ keeps
     * reapplying it.
     */
    public void addEffectsTick(Player playerIn) {
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 0));
    }

    /**
     * throwEnderPearlEvent runs first on every call, whatever f_46443_ and isSelected are.
     */
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

        // CALL THROW FUNCTION
        throwEnderPearlEvent(entityIn, worldIn, stack);

        // HELD EFFECTS (SELECTED OR OFF HAND)
        if (isSelected && !worldIn.f_46443_) {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                addEffectsTick(playerIn);

            }
        } else if (entityIn instanceof Player) {
            // This branch is also reached when isSelected is true but worldIn.f_46443_ is true. It
            // reads the m_21206_ slot, not this stack, so any ENDER_FIRE stack whose call reaches
            // here applies the effect while an ENDER_FIRE sits in that slot.
            Player playerIn = (Player) entityIn;
            ItemStack OffHandItem = playerIn.m_21206_();
            if (Objects.equals(ForgeRegistries.ITEMS.getKey(OffHandItem.m_41720_()), RegistryHandler.ender_FIRE.getId())) {
                addEffectsTick(playerIn);

            }
        }
    }
}
