/*
 * Defines a sword item. Its right-click, on a ServerLevel only, strikes four lightning bolts near
 * the player, applies a potion effect, throws an ender pearl and sometimes grants a second effect.
 * Its hits only cost durability. The Tier, damage, use cost and cooldown come from SwordConfig.
 * m_7203_ is the use entry point: it charges durability under hand and totem rules and returns
 * what the inherited callerRC gives, while eventRC holds the ability itself. A pearl either spawns
 * at once or is stored through setDelayThrow and setThrowEnder, and m_6883_ calls
 * throwEnderPearlEvent once or twice per call depending on its branch.
 */
package com.brisadex.CyanWarriorSwordsRedux.swords.Mixing;

import com.brisadex.CyanWarriorSwordsRedux.ENDER_CLASS_SWORD;
import com.brisadex.CyanWarriorSwordsRedux.SWORD_CWSR;
import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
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
import net.minecraftforge.registries.ForgeRegistries;

public class ENDER_THUNDER extends ENDER_CLASS_SWORD {

    /**
     * Static, so every ENDER_THUNDER instance shares it; only m_6609_ reads config, calling
     * ENDER_THUNDER_DUR.get() on each call, and the rest return fixed numbers.
     */
    private static Tier iItemTier = new Tier(){
        private Item repairItem;

        public int m_6609_() {
            return SwordConfig.ENDER_THUNDER_DUR.get();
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

    public ENDER_THUNDER() {
        // ENDER_THUNDER_DMG is read once here, so the damage handed to the parent stays fixed for
        // this instance.
        super(iItemTier, SwordConfig.ENDER_THUNDER_DMG.get(), -2.4F, new Item.Properties());
    }


    /**
     * Only forwards its arguments to seffect.execute; the effect object passed in decides the
     * outcome.
     */
    public static void callEffect(SurroundEffect seffect, Level world, Player entity, InteractionHand handIn,
                                  Block blk) {
        seffect.execute(world, entity, handIn, blk);

    }

    @Override
    public void setDamagePU() {
        // Copies ENDER_THUNDER_USE_COST into the inherited damagePU on each call; m_7203_ reads
        // the config value directly instead.
        this.damagePU = SwordConfig.ENDER_THUNDER_USE_COST.get();
    }
    
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Adds one line from the key tooltip.cwsr.ender_thunder; the stack, world and flag are not
        // read.
        tooltip.add(Component.m_237115_("tooltip.cwsr.ender_thunder"));
    }


    @Override
    public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn,
                                                      ItemStack OffHandItem) {
        // Off a ServerLevel it returns PASS with the held stack before any bolt, effect, sound or
        // pearl; the cast on the next line relies on this check.
        if (!(world instanceof ServerLevel))
            return new InteractionResultHolder<ItemStack>(InteractionResult.PASS, entity.m_21120_(handIn));
        ServerLevel worldSV = (ServerLevel) world;

        LightningBolt entityBolt = EntityType.f_20465_.m_20615_(worldSV);
        // Positions come from rounded coordinates. For a player at (10.4, 64.6, 20.5), bolt one
        // lands at (15, 65, 20), since Math.round(19.5) is 20. Bolt three lands at (5, 65, 22),
        // and bolt four at (5, 65, 18), because its z is rounded first and then has 3 taken off.
        entityBolt.m_6027_(((int)Math.round(entity.m_20185_()))+5,((int)Math.round(entity.m_20186_())), ((int)Math.round(entity.m_20189_()-1.0)));

        LightningBolt entityBolt2 = EntityType.f_20465_.m_20615_(worldSV);
        // Bolt two gets exactly the same position as bolt one, so two bolts strike the same spot.
        entityBolt2.m_6027_(((int)Math.round(entity.m_20185_()))+5,((int)Math.round(entity.m_20186_())), ((int)Math.round(entity.m_20189_()-1.0)));

        LightningBolt entityBolt3 = EntityType.f_20465_.m_20615_(worldSV);
        entityBolt3.m_6027_(((int)Math.round(entity.m_20185_()))-5,((int)Math.round(entity.m_20186_())), ((int)Math.round(entity.m_20189_()+1.0)));

        LightningBolt entityBolt4 = EntityType.f_20465_.m_20615_(worldSV);
        entityBolt4.m_6027_(((int)Math.round(entity.m_20185_()))-5,((int)Math.round(entity.m_20186_())), ((int)Math.round(entity.m_20189_()))-3);

        // All four bolts are created and placed before any is added to the world.
        worldSV.m_7967_(entityBolt);
        worldSV.m_7967_(entityBolt2);
        worldSV.m_7967_(entityBolt3);
        worldSV.m_7967_(entityBolt4);

        // Gives the player MobEffects.f_19605_ with duration 120 and amplifier 3 after the bolts
        // and before the pearl.
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 3));

        ItemStack ogSword = entity.m_21120_(handIn);

        ItemStack itemstack = new ItemStack(Items.f_42584_);
        // Pitch is 0.4 / (r * 0.4 + 0.8), with r from Mth.m_216267_ with bounds 0 and 1: r = 0
        // gives 0.5 and r = 1 gives about 0.333.
        world.m_6263_(null, entity.m_20185_(),((int)Math.round( entity.m_20186_())), (int)Math.round(entity.m_20189_()), SoundEvents.f_11857_, SoundSource.NEUTRAL, 0.5F, 0.4F / (Mth.m_216267_(world.f_46441_, 0.0F, 1.0F) * 0.4F + 0.8F));
        if (!world.f_46443_) {
            ThrownEnderpearl enderpearlentity = new ThrownEnderpearl(world, entity);
            enderpearlentity.m_37446_(itemstack);
            enderpearlentity.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1.5F, 1.0F);

            // Without the totem the pearl spawns now. With it, two ENDER_CLASS_SWORDs spawn it
            // only if ENDER_THUNDER is in m_21206_, no meteor_SWORD or meteoric_THUNDERSTORM in
            // either hand spawns it now, and any other case stores it.
            if (entity.m_150109_().m_36063_(new ItemStack(RegistryHandler.active_synergy_TOTEM.get(), 1))) {

                // Example: ENDER_THUNDER in m_21205_ with another ENDER_CLASS_SWORD in m_21206_
                // takes this branch, but no pearl is spawned or stored.
                if (entity.m_21206_().m_41720_() instanceof ENDER_CLASS_SWORD
                        && entity.m_21205_().m_41720_() instanceof ENDER_CLASS_SWORD) {

                    //only spawn the pearl when this sword is in the off hand
                    if (entity.m_21206_().m_41720_() instanceof ENDER_THUNDER) {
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
                    // The pearl is handed to inherited state instead of the world when a
                    // meteor_SWORD or meteoric_THUNDERSTORM is held and the hands are not both
                    // ender swords.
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

        Random r = new Random();
        // A fresh java.util.Random per use: rolls 95 to 99, a 5% chance, add MobEffects.f_19604_
        // (duration 160, amplifier 1); either way SUCCESS is returned with the used sword stack.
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
        // Reads ENDER_THUNDER_COOLDOWN into the inherited swordCD on each call; m_7203_ passes the
        // same config value straight to callerRC.
        swordCD = SwordConfig.ENDER_THUNDER_COOLDOWN.get();
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand handIn) {
        // Off a ServerLevel nothing is charged and callerRC is not reached.
        if (!(world instanceof ServerLevel))
            return new InteractionResultHolder<ItemStack>(InteractionResult.PASS, entity.m_21120_(handIn));

        ItemStack ogSword = entity.m_21120_(handIn);
        ItemStack ActiveSynergyTotemStack = new ItemStack(RegistryHandler.active_synergy_TOTEM.get(), 1);
        if (!lfAbilityTotem(entity)) {

            // && binds tighter than ||, so a charge happens when the m_21205_ stack is a different
            // SWORD_CWSR and the totem is held, or the m_21205_ stack is the used one, or the
            // m_21206_ stack is the used one and m_21205_ holds no SWORD_CWSR. These compare stack
            // references, not contents.
            if ((entity.m_21205_() != entity.m_21120_(handIn)
                    && entity.m_21205_().m_41720_() instanceof SWORD_CWSR && entity.m_150109_().m_36063_(ActiveSynergyTotemStack)) ||
                    entity.m_21205_() == entity.m_21120_(handIn) ||
                    entity.m_21206_() == entity.m_21120_(handIn) && !(entity.m_21205_().m_41720_() instanceof SWORD_CWSR))
            {
                // The callback unlocks the destroy achievement and passes the slot of the hand
                // actually used to m_21166_.
                ogSword.m_41622_(SwordConfig.ENDER_THUNDER_USE_COST.get(), entity, (user) -> {
                    unlockDestroyACH(entity, world);
                    user.m_21166_(handIn == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
                });
            }
        }
        // The charge above is applied before callerRC is called; callerRC's result is returned
        // unchanged.
        return callerRC(world, entity, handIn, RegistryHandler.ender_THUNDER.getId(), SwordConfig.ENDER_THUNDER_COOLDOWN.get());
    }

    public void addEffectsTick(Player playerIn) {
        // Duration 10 is short, so MobEffects.f_19596_ at amplifier 2 lasts only while m_6883_
        // keeps reapplying it.
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2));
    }


    @Override
    public void unlockSEACH(Player entity, Level world) {
        // Triggers fire only on a ServerLevel, where the cast expects a ServerPlayer and throws
        // ClassCastException otherwise.
        if (!(world instanceof ServerLevel))
            return;
        ServerPlayer serverPlayer = (ServerPlayer) entity;
        //Something Else ACH
        ModTrigger.Somethingelsetrigger.trigger(serverPlayer);
        //the best at the best
        ModTrigger.Bestbothtrigger.trigger(serverPlayer);

    }

    /**
     * throwEnderPearlEvent runs first on every call, whatever f_46443_ and isSelected are.
     */
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

        //CALL THROW FUNCTION
        throwEnderPearlEvent(entityIn, worldIn, stack);

        // HELD EFFECTS (SELECTED OR OFF HAND)
        if (isSelected && !worldIn.f_46443_) {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                addEffectsTick(playerIn);

            }
        } else if (entityIn instanceof Player) {
            // This branch is also reached when isSelected is true but worldIn.f_46443_ is true. It
            // reads the m_21206_ slot, not this stack, so any ENDER_THUNDER stack reaching here
            // applies the effect while one sits in that slot.
            Player playerIn = (Player) entityIn;
            ItemStack OffHandItem = playerIn.m_21206_();
            if (Objects.equals(ForgeRegistries.ITEMS.getKey(OffHandItem.m_41720_()), RegistryHandler.ender_THUNDER.getId())) {

                // On this branch throwEnderPearlEvent runs a second time in the same call, again
                // with this stack rather than the m_21206_ stack.
                addEffectsTick(playerIn);
                //CALL THROW FUNCTION AGAIN FOR THE OFF HAND
                throwEnderPearlEvent(entityIn, worldIn, stack);
            }
        }
    }


    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The target is not touched here; a hit only charges ALL_SWORDS_HIT_COST, and the callback
        // uses MAINHAND for m_21166_ whichever hand held the stack.
        stack.m_41622_(SwordConfig.ALL_SWORDS_HIT_COST.get(), attacker, (user) -> {
            if (attacker instanceof Player) {
                unlockDestroyACH((Player) attacker, attacker.m_20193_());
            }
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }
}
