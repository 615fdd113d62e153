/*
 * Defines a sword item whose server-side right-click, in m_7203_, charges use durability and then
 * hands off to callerRC with this sword's id and configured cooldown. Its eventRC gathers entities
 * within a box about 8 blocks around the player. When none of them is a living, non-armor-stand
 * target, it shows particles. On a ServerLevel it then runs ExecuteSeffect and places
 * Blocks.f_50083_ at every such target's rounded position. Hits apply m_20254_ and cost
 * durability, and holding the sword selected or in the off hand reapplies MobEffects.f_19607_.
 */
package com.brisadex.CyanWarriorSwordsRedux.swords.FireType;

import com.brisadex.CyanWarriorSwordsRedux.SWORD_CWSR;
import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.util.ExecuteSeffect;
import com.brisadex.CyanWarriorSwordsRedux.util.ModTrigger;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.brisadex.CyanWarriorSwordsRedux.util.SurroundEffect;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class COMBUSTION_SWORD extends SWORD_CWSR {
    /**
     * One tier is shared by every instance. Each getter returns a fixed number except m_6609_,
     * which reads SwordConfig.COMBUSTION_SWORD_DUR on each call.
     */
    private static Tier iItemTier = new Tier() {
        private Item repairItem;

        public int m_6609_() {
            return SwordConfig.COMBUSTION_SWORD_DUR.get();
        }

        public float m_6624_() {
            return 10F;
        }

        public float m_6631_() {
            return 4F;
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

    public COMBUSTION_SWORD() {
        // Attack damage is read from COMBUSTION_SWORD_DMG once, when the item is constructed.
        super(iItemTier,
                SwordConfig.COMBUSTION_SWORD_DMG.get(),
                -2.4F,
                new Item.Properties());
    }

    /**
     * Forwards to the given SurroundEffect, so eventRC can pass ExecuteSeffect together with a
     * block.
     */
    public static void callEffect(SurroundEffect seffect, Level world, Player entity, InteractionHand handIn, Block blk) {
        seffect.execute(world, entity, handIn, blk);
    }

    @Override
    public void setDamagePU() {
        // Use cost is re-read from config each time this runs and stored in the inherited damagePU
        // field.
        this.damagePU=SwordConfig.COMBUSTION_SWORD_USE_COST.get();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_("tooltip.cwsr.combustion_sword"));
    }


    @Override
    public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn, ItemStack OffHandItem) {
        // Half-width of the search box. A player at y=64.4 rounds to 64, so the box spans y from
        // 56 to 72.
        int radius=8;

        AABB bb=new AABB((int)Math.round(entity.m_20185_())-radius,(int)Math.round(entity.m_20186_())-radius,(int)Math.round(entity.m_20189_())-radius,entity.m_20185_()+radius,(int)Math.round(entity.m_20186_())+radius,(int)Math.round(entity.m_20189_())+radius);
        // The list is scanned twice: once to count valid targets and once to place blocks at them.
        List<Entity> e = world.m_45933_(entity, bb);

        // Counts only LivingEntity instances that are not armor stands; the second loop applies
        // the same filter.
        int entCountValid=0;
        for(int i=0;i<=e.size()-1;i++){
            Entity em=e.get(i);
            if (em instanceof LivingEntity && !(em instanceof ArmorStand)) {
                entCountValid=entCountValid+1;
            }
        }

        // No living targets nearby: only show particles around the player
        if (!world.f_46443_&&entCountValid==0){


            // Sixteen particles are sent. Progress runs from 0 to 15/127 (about 0.118) as the
            // first argument of Mth.m_14139_, with random sideways offsets scaled by m_20205_()
            // times 6 and a random upward fraction of m_20206_().
            for (int j = 0; j < 16; j++) {
                double progress=((double) j/127);
                double particleX = Mth.m_14139_(progress, entity.f_19854_,entity.m_20185_()) + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 6.0D;
                double particleY = Mth.m_14139_(progress, entity.f_19855_,(int)Math.round(entity.m_20186_())) + entity.m_217043_().m_188500_() * entity.m_20206_();
                double particleZ = Mth.m_14139_(progress, entity.f_19856_,(int)Math.round(entity.m_20189_())) + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * 6.0D;
                // The f_46443_ check alone does not give a ServerLevel, so particles go out only
                // through this cast.
                if (world instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123792_,particleX, particleY, particleZ, 1, 1, 0, 0, 0);

                }
            }
        }

        // Any level that is not a ServerLevel returns PASS with the held stack; only the server
        // goes on to the effect and placements.
        if (!(world instanceof ServerLevel)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, entity.m_21120_(handIn));
        }
        ItemStack currentSword = entity.m_21120_(handIn);
        // The surround effect runs even when no target was found, so every server-side call
        // triggers it.
        callEffect(new ExecuteSeffect(),world, entity, handIn, Blocks.f_50083_);
        for(int i=0;i<=e.size()-1;i++){
            Entity em=e.get(i);
            if (em instanceof LivingEntity && !(em instanceof ArmorStand)) {
                // Each coordinate is rounded with Math.round, which rounds halves up. An entity at
                // (4.5, 64.0, -2.5) therefore maps to (5, 64, -2).
                BlockPos posTarget = new BlockPos((int)Math.round(em.m_20185_()), (int)Math.round(em.m_20186_()),(int)Math.round(em.m_20189_()));
                world.m_7731_(posTarget, Blocks.f_50083_.m_49966_(), 3);
            }
        }
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, currentSword);
    }

    @Override
    public void unlockSEACH(Player entity, Level world){
        if (!(world instanceof ServerLevel)) {
            return;
        }
        // Reached only on a ServerLevel, where the player is cast to ServerPlayer for the two
        // triggers.
        ServerPlayer serverPlayer = (ServerPlayer) entity;

        ModTrigger.Somethingelsetrigger.trigger(serverPlayer);
        ModTrigger.Themoretrigger.trigger(serverPlayer);

    }

    @Override
    public void setCD() {
        // The cooldown is re-read from config on each call and stored in the inherited swordCD
        // field.
        this.swordCD=SwordConfig.COMBUSTION_SWORD_COOLDOWN.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand handIn) {

        // The client returns PASS without charging durability or calling callerRC.
        if (!(world instanceof ServerLevel)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, entity.m_21120_(handIn));
        }
        ItemStack currentSword = entity.m_21120_(handIn);
        ItemStack ActiveSynergyTotemStack=new ItemStack(RegistryHandler.active_synergy_TOTEM.get(),1);
        // Durability is charged only when lfAbilityTotem is false and one case holds, with stacks
        // compared by reference. Either this hand's stack is not the m_21205_ stack but that item
        // is a SWORD_CWSR and the inventory holds an active synergy totem, or it is the m_21205_
        // stack, or it is the m_21206_ stack while m_21205_ holds no SWORD_CWSR.
        if(!lfAbilityTotem(entity))
            if ((entity.m_21205_() != entity.m_21120_(handIn) && entity.m_21205_().m_41720_() instanceof SWORD_CWSR && entity.m_150109_().m_36063_(ActiveSynergyTotemStack)) || entity.m_21205_() == entity.m_21120_(handIn) || (entity.m_21206_() == entity.m_21120_(handIn) && !(entity.m_21205_().m_41720_() instanceof SWORD_CWSR))) {
                // When the stack breaks, the achievement is unlocked and m_21166_ gets the slot of
                // the hand that used it.
                currentSword.m_41622_(SwordConfig.COMBUSTION_SWORD_USE_COST.get(), entity, player -> {
                    unlockDestroyACH(entity,world);
                    player.m_21166_(handIn == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
                });
            }

        // The cooldown is passed to callerRC straight from config, not from the swordCD field set
        // by setCD.
        return callerRC(world, entity, handIn, RegistryHandler.combustion_SWORD.getId(), SwordConfig.COMBUSTION_SWORD_COOLDOWN.get());

    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The m_20254_ amount comes from COMBUSTION_SWORD_HIT_SEC on every hit, then the hit costs
        // ALL_SWORDS_HIT_COST durability.
        target.m_20254_(SwordConfig.COMBUSTION_SWORD_HIT_SEC.get());
        stack.m_41622_(SwordConfig.ALL_SWORDS_HIT_COST.get(), attacker, player -> {
            // Only player attackers get the destroy achievement; MAINHAND is passed to m_21166_
            // whatever the attacker is.
            if (attacker instanceof Player) {
                unlockDestroyACH((Player)attacker,attacker.m_20193_());
            }
            player.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public void m_7836_(ItemStack stack, Level world, Player entity) {
        // Both triggers fire through unlockSEACH on each call, before the sound plays.
        unlockSEACH(entity,world);

        // Pitch is 0.4 / (r*0.4 + 0.8) with r from m_216267_ between 0 and 1. For example, r=0
        // gives 0.5 and r=1 gives about 0.333.
        world.m_6263_(null, entity.m_20185_(), (int)Math.round(entity.m_20186_()),(int)Math.round( entity.m_20189_()), SoundEvents.f_11937_, SoundSource.NEUTRAL, 0.5F, 0.4F / (Mth.m_216267_(world.f_46441_, 0.0F, 1.0F) * 0.4F + 0.8F));
    }

    public void addEffectsTick(Player playerIn) {
        // Duration 10 ticks at amplifier 1, renewed each time m_6883_ reaches this call.
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10,1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Selected on a level with f_46443_ false applies the effect directly. Any other call,
        // including all calls with f_46443_ true, falls to the off-hand check.
        if (isSelected && !worldIn.f_46443_) {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                addEffectsTick(playerIn);
            }
        } else {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                ItemStack OffHandItem=playerIn.m_21206_();
                // The off-hand match uses the registry key, so any stack of this item in the off
                // hand counts, not only this stack.
                if(Objects.equals(ForgeRegistries.ITEMS.getKey(OffHandItem.m_41720_()),RegistryHandler.combustion_SWORD.getId())) {
                    addEffectsTick(playerIn);
                }
            }
        }
    }
}
