/*
 * Exercises each sword's right-click, hit, held tick and crafted callback in a fresh server level
 * per test. Results are read from the blocks, entities, particles and sounds the level records,
 * and from the player's effects, cooldowns and triggered advancements. Helpers put stacks in hands
 * or the inventory, call m_7203_ for a hand, count placed blocks or spawned entities by type, and
 * hit a zombie at (2, 0, 0). Several tests call world() again partway through to start a second
 * case from a clean level and player. The dual-wield tests follow callerRC's rules: the off-hand
 * sword passing when a main-hand sword leads, the synergy totem firing both, the blocker flag, and
 * the ability totem.
 */
package com.brisadex.CyanWarriorSwordsRedux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisadex.CyanWarriorSwordsRedux.config.SwordConfig;
import com.brisadex.CyanWarriorSwordsRedux.util.RegistryHandler;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The swords as the loaded mod registered them, used by a player in a server level. */
class SwordsTest {
	/**
	 * The six registered sword items, shared with ModTest's tooltip check.
	 */
	static final List<RegistryObject<Item>> SWORDS = List.of(RegistryHandler.earth_SWORD, RegistryHandler.wild_NATURE, RegistryHandler.fire_SWORD,
			RegistryHandler.combustion_SWORD, RegistryHandler.ender_FIRE, RegistryHandler.ender_THUNDER);
	ServerLevel level;
	ServerPlayer player;

	@BeforeAll
	static void load() {
		ModLoader.load(CWSR.class);
	}

	/**
	 * Runs before each test, so blocks, entities, cooldowns and triggered advancements never carry
	 * over; tests also call it to reset partway through.
	 */
	@BeforeEach
	void world() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
	}

	ItemStack hold(InteractionHand hand, RegistryObject<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		// Replaces whatever the hand held and returns that exact stack, so its durability can be
		// read later.
		player.m_21008_(hand, stack);
		return stack;
	}

	void carry(RegistryObject<Item> item) {
		// m_36054_ adds the stack to the inventory, which is where the totem checks in SWORD_CWSR
		// look.
		player.m_150109_().m_36054_(new ItemStack(item.get()));
	}

	InteractionResult use(InteractionHand hand) {
		// Uses whatever item is in that hand, so the test acts on the sword it put there.
		return player.m_21120_(hand).m_41720_().m_7203_(level, player, hand).m_19089_();
	}

	long blocks(Block block) {
		// Counts positions whose state belongs to the block, e.g. 8 for a full ring.
		return level.blocks.values().stream().filter(state -> state.m_60734_() == block).count();
	}

	long entities(Class<?> type) {
		return level.entities.stream().filter(type::isInstance).count();
	}

	boolean cooling(RegistryObject<Item> item) {
		return player.m_36335_().m_41519_(item.get());
	}

	/**
	 * m_21124_ gives null when the effect is absent, so this throws rather than returning a value;
	 * amplifiers count from 0, so level II is 1.
	 */
	int amplifier(MobEffect effect) {
		return player.m_21124_(effect).m_19564_();
	}

	/**
	 * Slot 0 with the selected flag true: the held-tick path.
	 */
	void tick(ItemStack stack) {
		stack.m_41720_().m_6883_(stack, level, player, 0, true);
	}

	Zombie zombieAt(double x, double z) {
		Zombie zombie = new Zombie(level);
		zombie.m_6027_(x, 0, z);
		level.m_7967_(zombie);
		return zombie;
	}

	Zombie hit(ItemStack sword) {
		// Always at (2, 0, 0), two blocks from the player.
		Zombie zombie = zombieAt(2, 0);
		sword.m_41720_().m_7579_(sword, zombie, player);
		return zombie;
	}

	@Test
	void earthSwordRingsWithDirtAndCharges() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		assertEquals(InteractionResult.SUCCESS, use(InteractionHand.MAIN_HAND));
		// Eight blocks, and the corner (1, 0, -1) is one of them, because ExecuteSeffect skips
		// only the centre of the 3x3.
		assertEquals(8, blocks(Blocks.f_50493_));
		assertEquals(Blocks.f_50493_, level.m_8055_(new BlockPos(1, 0, -1)).m_60734_());
		// One use charges exactly the configured cost: 10 with defaults.
		assertEquals(SwordConfig.EARTH_SWORD_USE_COST.get(), sword.m_41773_());
		assertTrue(cooling(RegistryHandler.earth_SWORD));
		tick(sword);
		assertEquals(1, amplifier(MobEffects.f_19606_));
		hit(sword);
		// The hit adds ALL_SWORDS_HIT_COST: 10 + 1 = 11 with defaults.
		assertEquals(SwordConfig.EARTH_SWORD_USE_COST.get() + SwordConfig.ALL_SWORDS_HIT_COST.get(), sword.m_41773_());
	}

	@Test
	void wildNatureRingsWithCactusPoisonsAndUnlocksTwoAdvancements() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.wild_NATURE);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50128_));
		Zombie zombie = hit(sword);
		// The hit gives the zombie effect f_19614_ at amplifier 4.
		assertEquals(4, zombie.m_21124_(MobEffects.f_19614_).m_19564_());
		tick(sword);
		assertEquals(2, amplifier(MobEffects.f_19606_));
		sword.m_41720_().m_7836_(sword, level, player);
		// List equality checks the order as well: cwsr:something_else first, from
		// SWORD_CWSR.m_7836_, then cwsr:the_more.
		assertEquals(List.of(new ResourceLocation("cwsr:something_else"), new ResourceLocation("cwsr:the_more")), player.triggered);
	}

	@Test
	void fireSwordRingsWithFireAndBurns() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.fire_SWORD);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50083_));
		Zombie zombie = hit(sword);
		// Fire ticks are seconds times 20: 5 * 20 = 100 with defaults.
		assertEquals(SwordConfig.FIRE_SWORD_HIT_SEC.get() * 20, zombie.m_20094_());
		tick(sword);
		assertEquals(1, amplifier(MobEffects.f_19607_));
	}

	@Test
	void combustionSwordSetsFireUnderLivingTargetsButNotArmorStands() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.combustion_SWORD);
		// Armor stand at (0, 0, -4) and zombie at (5, 0, 2); only the zombie's cell gets the
		// block, and the armor stand's cell stays air.
		level.m_7967_(new ArmorStand(level, 0, 0, -4));
		Zombie zombie = zombieAt(5, 2);
		use(InteractionHand.MAIN_HAND);
		assertEquals(Blocks.f_50083_, level.m_8055_(new BlockPos(5, 0, 2)).m_60734_());
		assertTrue(level.m_8055_(new BlockPos(0, 0, -4)).m_60795_());
		assertEquals(0, level.particles);
		sword.m_41720_().m_7579_(sword, zombie, player);
		assertEquals(SwordConfig.COMBUSTION_SWORD_HIT_SEC.get() * 20, zombie.m_20094_());
		sword.m_41720_().m_7836_(sword, level, player);
		assertEquals(List.of(new ResourceLocation("cwsr:something_else"), new ResourceLocation("cwsr:the_more")), player.triggered);
		// Crafting plays exactly one sound, SoundEvents.f_11937_.
		assertEquals(List.of(SoundEvents.f_11937_), level.sounds);

		// Second case: the same sword with only the armor stand and no living target.
		world();
		hold(InteractionHand.MAIN_HAND, RegistryHandler.combustion_SWORD);
		level.m_7967_(new ArmorStand(level, 0, 0, -4));
		use(InteractionHand.MAIN_HAND);
		// Without the zombie, the same use produces 16 particles instead of 0.
		assertEquals(16, level.particles);
	}

	@Test
	void enderFireRingsWithFireRegeneratesAndThrowsAPearl() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.ender_FIRE);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50083_));
		// Right-click also gives the player f_19605_ at amplifier 3 and spawns exactly one pearl.
		assertEquals(3, amplifier(MobEffects.f_19605_));
		assertEquals(1, entities(ThrownEnderpearl.class));
		Zombie zombie = hit(sword);
		// 6 * 20 = 120 fire ticks with defaults.
		assertEquals(SwordConfig.ENDER_FIRE_HIT_SEC.get() * 20, zombie.m_20094_());
		sword.m_41720_().m_7836_(sword, level, player);
		assertEquals(List.of(new ResourceLocation("cwsr:something_else"), new ResourceLocation("cwsr:best_both")), player.triggered);
	}

	@Test
	void enderFirePearlIsDeferredBesideAMeteorSwordAndThrownOnALaterTick() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.ender_FIRE);
		// meteor_SWORD is registered as a plain Item, not a SWORD_CWSR; with it in the off hand
		// and the totem carried, right-click spawns no pearl.
		hold(InteractionHand.OFF_HAND, RegistryHandler.meteor_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		use(InteractionHand.MAIN_HAND);
		assertEquals(0, entities(ThrownEnderpearl.class));
		tick(sword);
		assertEquals(1, entities(ThrownEnderpearl.class));
		// A second held tick adds nothing, so the deferred pearl is released only once.
		tick(sword);
		assertEquals(1, entities(ThrownEnderpearl.class));

		// Mirror case: ender fire in the off hand, used from that hand, also defers its pearl.
		world();
		hold(InteractionHand.MAIN_HAND, RegistryHandler.meteor_SWORD);
		sword = hold(InteractionHand.OFF_HAND, RegistryHandler.ender_FIRE);
		carry(RegistryHandler.active_synergy_TOTEM);
		// The main-hand item is not a SWORD_CWSR and the totem is carried, so callerRC's first
		// check does not turn this off-hand use into PASS.
		use(InteractionHand.OFF_HAND);
		assertEquals(0, entities(ThrownEnderpearl.class));
		tick(sword);
		assertEquals(1, entities(ThrownEnderpearl.class));
	}

	@Test
	void enderThunderCallsFourBoltsAndThrowsAPearl() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.ender_THUNDER);
		use(InteractionHand.MAIN_HAND);
		// One use calls four lightning bolts and throws one pearl.
		assertEquals(4, entities(LightningBolt.class));
		assertEquals(1, entities(ThrownEnderpearl.class));
		assertEquals(3, amplifier(MobEffects.f_19605_));
		tick(sword);
		// The held tick gives f_19596_ at amplifier 2.
		assertEquals(2, amplifier(MobEffects.f_19596_));
	}

	@Test
	void wildNatureInTheOffHandOfAnEarthOrFireSwordFiresInstead() {
		// Without the totem, wild nature in the off hand fires in place of the main sword: its
		// ring appears, it goes on cooldown, and the main sword does not.
		for (RegistryObject<Item> main : List.of(RegistryHandler.earth_SWORD, RegistryHandler.fire_SWORD)) {
			world();
			hold(InteractionHand.MAIN_HAND, main);
			hold(InteractionHand.OFF_HAND, RegistryHandler.wild_NATURE);
			use(InteractionHand.MAIN_HAND);
			assertEquals(8, blocks(Blocks.f_50128_), main.getId().toString());
			assertTrue(cooling(RegistryHandler.wild_NATURE));
			assertFalse(cooling(main));
		}
	}

	@Test
	void synergyTotemFiresBothSwordsAndChargesBoth() {
		ItemStack main = hold(InteractionHand.MAIN_HAND, RegistryHandler.ender_THUNDER);
		ItemStack off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		// With the totem, callerRC charges the off-hand sword its damagePU, sets its cooldown and
		// runs its eventRC for OFF_HAND, then the main sword's own ability runs.
		use(InteractionHand.MAIN_HAND);
		assertEquals(4, entities(LightningBolt.class));
		assertEquals(8, blocks(Blocks.f_50493_));
		assertEquals(SwordConfig.ENDER_THUNDER_USE_COST.get(), main.m_41773_());
		// The off-hand sword pays its own use cost, not the main sword's: 10 against 20 with
		// defaults.
		assertEquals(SwordConfig.EARTH_SWORD_USE_COST.get(), off.m_41773_());
		assertTrue(cooling(RegistryHandler.ender_THUNDER));
		assertTrue(cooling(RegistryHandler.earth_SWORD));
	}

	@Test
	void synergyNeedsTheTotemADifferentSwordAndOneOffCooldown() {
		// First case: no totem, so the off-hand fire sword gets no cost and no cooldown while the
		// earth sword still fires.
		ItemStack off = hold(InteractionHand.OFF_HAND, RegistryHandler.fire_SWORD);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50493_));
		assertEquals(0, off.m_41773_());
		assertFalse(cooling(RegistryHandler.fire_SWORD));

		world();
		// Second case: the same sword in both hands; the ids are equal, so callerRC's
		// Objects.equals check skips synergy and the off stack stays at 0.
		off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		use(InteractionHand.MAIN_HAND);
		assertEquals(0, off.m_41773_());

		world();
		off = hold(InteractionHand.OFF_HAND, RegistryHandler.fire_SWORD);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		// Third case: the off-hand sword is already on a 100-tick cooldown, so m_41519_ is true
		// and synergy skips it while the main sword still fires.
		player.m_36335_().m_41524_(RegistryHandler.fire_SWORD.get(), 100);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50493_));
		assertEquals(0, off.m_41773_());
	}

	@Test
	void blockerStopsTheOffHandSwordOnceAndClears() {
		// Registered items are single shared objects, so these fields persist across tests unless
		// cleared; the end of the test checks both are false again.
		SWORD_CWSR wild = (SWORD_CWSR) RegistryHandler.wild_NATURE.get();
		wild.setDamageBool(true);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.wild_NATURE);
		ItemStack off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50128_));
		// The off-hand earth sword gets no cost and no cooldown, matching callerRC's blocker
		// branch, which clears both flags and skips firing it.
		assertEquals(0, off.m_41773_());
		assertFalse(cooling(RegistryHandler.earth_SWORD));
		assertFalse(wild.blocker);
		assertFalse(wild.damageBool);
	}

	@Test
	void offHandSwordIsChargedOnlyWhenItLeadsOrHasTheSynergyTotem() {
		ItemStack off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		// With no sword in the main hand, the off-hand sword leads: SUCCESS, and it is charged.
		assertEquals(InteractionResult.SUCCESS, use(InteractionHand.OFF_HAND));
		assertEquals(SwordConfig.EARTH_SWORD_USE_COST.get(), off.m_41773_());

		world();
		off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.fire_SWORD);
		// With a SWORD_CWSR in the main hand and no totem, the off-hand use returns PASS: no ring,
		// no cost, no cooldown.
		assertEquals(InteractionResult.PASS, use(InteractionHand.OFF_HAND));
		assertEquals(0, off.m_41773_());
		assertEquals(0, blocks(Blocks.f_50493_));
		assertFalse(cooling(RegistryHandler.earth_SWORD));

		world();
		off = hold(InteractionHand.OFF_HAND, RegistryHandler.earth_SWORD);
		hold(InteractionHand.MAIN_HAND, RegistryHandler.fire_SWORD);
		carry(RegistryHandler.active_synergy_TOTEM);
		// With the totem, the same off-hand use fires and is charged even though a sword is in the
		// main hand.
		use(InteractionHand.OFF_HAND);
		assertEquals(SwordConfig.EARTH_SWORD_USE_COST.get(), off.m_41773_());
		assertEquals(8, blocks(Blocks.f_50493_));
	}

	@Test
	void abilityTotemSpendsNoDurability() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		// The ring still appears, but the damage stays at 0.
		carry(RegistryHandler.ability_TOTEM);
		use(InteractionHand.MAIN_HAND);
		assertEquals(8, blocks(Blocks.f_50493_));
		assertEquals(0, sword.m_41773_());
	}

	@Test
	void aBrokenSwordUnlocksSwordDestroyed() {
		ItemStack sword = hold(InteractionHand.MAIN_HAND, RegistryHandler.fire_SWORD);
		int cost = SwordConfig.FIRE_SWORD_USE_COST.get();
		// The cost is set to the full durability, so one use takes a fresh stack to 1200 of 1200
		// and breaks it; m_41619_ then reports it empty.
		SwordConfig.FIRE_SWORD_USE_COST.set(SwordConfig.FIRE_SWORD_DUR.get());
		try {
			use(InteractionHand.MAIN_HAND);
		} finally {
			SwordConfig.FIRE_SWORD_USE_COST.set(cost);
		}
		assertTrue(sword.m_41619_());
		// Only sword_destroyed is triggered; nothing crafted the sword, so something_else is
		// absent.
		assertEquals(List.of(new ResourceLocation("cwsr:sword_destroyed")), player.triggered);
	}

	@Test
	void waterSwordInTheOffHandStopsTheEarthSword() {
		hold(InteractionHand.MAIN_HAND, RegistryHandler.earth_SWORD);
		hold(InteractionHand.OFF_HAND, RegistryHandler.water_SWORD);
		// With the water sword in the off hand, the earth sword returns PASS with no ring and no
		// cooldown.
		assertEquals(InteractionResult.PASS, use(InteractionHand.MAIN_HAND));
		assertEquals(0, blocks(Blocks.f_50493_));
		assertFalse(cooling(RegistryHandler.earth_SWORD));
	}

	@Test
	void onAClientLevelEachSwordPassesAndChargesNothing() {
		// Level(true) is a client level: every sword returns PASS there, and nothing is placed,
		// spawned, charged or given.
		Level client = new Level(true);
		Player local = new Player(client) {};
		for (RegistryObject<Item> item : SWORDS) {
			ItemStack sword = new ItemStack(item.get());
			local.m_21008_(InteractionHand.MAIN_HAND, sword);
			assertEquals(InteractionResult.PASS, item.get().m_7203_(client, local, InteractionHand.MAIN_HAND).m_19089_());
			assertEquals(0, sword.m_41773_());
		}
		assertTrue(client.blocks.isEmpty());
		assertTrue(client.entities.isEmpty());
		assertNull(local.m_21124_(MobEffects.f_19605_));
	}
}
