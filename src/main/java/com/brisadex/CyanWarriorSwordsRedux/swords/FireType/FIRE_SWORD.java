/*
 * Defines a sword item whose server-side right-click first charges use durability and then
 * branches on the off-hand item. A wild_NATURE sword in the off hand is flagged and, unless it is
 * cooling down, fired through its own eventRC before the super right-click runs. A water_SWORD
 * goes straight to super, and anything else goes to callerRC with this sword's id and cooldown.
 * Its eventRC only runs ExecuteSeffect with Blocks.f_50083_. Hits apply m_20254_ from
 * FIRE_SWORD_HIT_SEC and cost durability, and holding it selected or in the off hand reapplies
 * MobEffects.f_19607_.
 */
package com.brisadex.CyanWarriorSwordsRedux.swords.FireType;

import com.brisadex.CyanWarriorSwordsRedux.SWORD_CWSR;
import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.util.ExecuteSeffect;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;
import com.brisadex.CyanWarriorSwordsRedux.util.SurroundEffect;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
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

public class FIRE_SWORD extends SWORD_CWSR {
    /**
     * Tier getters return fixed numbers except m_6609_, which reads FIRE_SWORD_DUR on each call.
     */
    private static Tier iItemTier = new Tier() {
        private Item repairItem;

        public int m_6609_() {
            return SwordConfig.FIRE_SWORD_DUR.get();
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

    public FIRE_SWORD() {
        // Damage comes from FIRE_SWORD_DMG and is read once, at construction.
        super(iItemTier,
                SwordConfig.FIRE_SWORD_DMG.get(),
                -2.4F,
                new Item.Properties());
    }

    public static void callEffect(SurroundEffect seffect, Level world, Player entity, InteractionHand handIn, Block blk) {
        seffect.execute(world, entity, handIn, blk);
    }

    @Override
    public void setDamagePU() {
        // Use cost is re-read from config on each call and stored in the inherited damagePU field.
        this.damagePU=SwordConfig.FIRE_SWORD_USE_COST.get();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_("tooltip.cwsr.fire_sword"));
    }


    @Override
    public InteractionResultHolder<ItemStack> eventRC(Level world, Player entity, InteractionHand handIn, ItemStack OffHandItem) {
        // There is no ServerLevel check here, so the surround effect runs on whichever side calls
        // eventRC.
        ItemStack currentSword = entity.m_21120_(handIn);

        callEffect(new ExecuteSeffect(),world, entity, handIn, Blocks.f_50083_);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, currentSword);

    }

    @Override
    public void setCD() {
        this.swordCD=SwordConfig.FIRE_SWORD_COOLDOWN.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand handIn) {

        // The client returns PASS before any durability charge or off-hand routing.
        if (!(world instanceof ServerLevel)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, entity.m_21120_(handIn));
        }
        ItemStack currentSword = entity.m_21120_(handIn);
        ItemStack ActiveSynergyTotemStack=new ItemStack(RegistryHandler.active_synergy_TOTEM.get(),1);
        // Durability is charged only when lfAbilityTotem is false and one case holds. Either this
        // hand's stack is not m_21205_ but that item is a SWORD_CWSR with a synergy totem in the
        // inventory, or it is m_21205_, or it is m_21206_ while m_21205_ holds no SWORD_CWSR.
        if(!lfAbilityTotem(entity))
        if ((entity.m_21205_() != entity.m_21120_(handIn) && entity.m_21205_().m_41720_() instanceof SWORD_CWSR && entity.m_150109_().m_36063_(ActiveSynergyTotemStack)) || entity.m_21205_() == entity.m_21120_(handIn) || (entity.m_21206_() == entity.m_21120_(handIn) && !(entity.m_21205_().m_41720_() instanceof SWORD_CWSR))) {
            currentSword.m_41622_(SwordConfig.FIRE_SWORD_USE_COST.get(), entity, player -> {
                unlockDestroyACH(entity,world);
                player.m_21166_(handIn == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            });
        }

        // Routing follows the off-hand item's registry key. The checks run in order and the first
        // match returns.
        if(Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()),RegistryHandler.wild_NATURE.getId()))
        {
            SWORD_CWSR offHandSword=(SWORD_CWSR) entity.m_21206_().m_41720_();
            // Both flags are set on the off-hand item before its eventRC may run, whether or not
            // that item is cooling down.
            offHandSword.setDamageBool(true);
            offHandSword.setBlocker(true);
            // Only when m_41519_ reports false does the off-hand eventRC fire with OFF_HAND, after
            // which WILD_NATURE_SWORD_COOLDOWN is set for it. The super right-click follows either
            // way.
            if(!entity.m_36335_().m_41519_(offHandSword))
            {
                ((SWORD_CWSR)offHandSword.m_5456_()).eventRC(world,entity,InteractionHand.OFF_HAND,entity.m_21206_());
                entity.m_36335_().m_41524_(offHandSword.m_5456_(),SwordConfig.WILD_NATURE_SWORD_COOLDOWN.get());
            }
            return super.m_7203_(world, entity, handIn);
        }
        else if(Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()),RegistryHandler.fire_SWORD.getId()))
        {
            // A second fire sword in the off hand leads to the same callerRC call as the default
            // at the end.
            return callerRC(world, entity, handIn, RegistryHandler.fire_SWORD.getId(),SwordConfig.FIRE_SWORD_COOLDOWN.get());
        }
        else if(Objects.equals(ForgeRegistries.ITEMS.getKey(entity.m_21206_().m_41720_()),RegistryHandler.water_SWORD.getId()))
        {
            // A water_SWORD in the off hand skips callerRC and defers to super.
            return super.m_7203_(world, entity, handIn);
        }

        return callerRC(world, entity, handIn, RegistryHandler.fire_SWORD.getId(),SwordConfig.FIRE_SWORD_COOLDOWN.get());
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Every hit applies m_20254_ from FIRE_SWORD_HIT_SEC, then charges ALL_SWORDS_HIT_COST.
        // Only player attackers get the destroy achievement if the stack breaks.
        target.m_20254_(SwordConfig.FIRE_SWORD_HIT_SEC.get());
        stack.m_41622_(SwordConfig.ALL_SWORDS_HIT_COST.get(), attacker, player -> {
            if (attacker instanceof Player) {
                unlockDestroyACH((Player)attacker,attacker.m_20193_());
            }
            player.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public void addEffectsTick(Player playerIn) {
        // Ten ticks at amplifier 1, renewed each time m_6883_ reaches this call.
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10,1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Selected with f_46443_ false applies the effect directly. Otherwise, on either side, the
        // off-hand check decides.
        if (isSelected && !worldIn.f_46443_) {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                addEffectsTick(playerIn);
            }
        } else {
            if (entityIn instanceof Player) {
                Player playerIn = (Player) entityIn;
                ItemStack OffHandItem=playerIn.m_21206_();
                // Any fire_SWORD stack in the off hand qualifies, since only the registry key is
                // compared.
                if(Objects.equals(ForgeRegistries.ITEMS.getKey(OffHandItem.m_41720_()),RegistryHandler.fire_SWORD.getId())) {
                    addEffectsTick(playerIn);
                }
            }
        }
    }
}
