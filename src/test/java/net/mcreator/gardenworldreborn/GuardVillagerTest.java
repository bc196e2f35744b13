/*
 * Drives guard villagers through a live test world and checks what they do to a player. Each test
 * spawns guards a few blocks from the player, sets what the player holds, then ticks the server
 * and asserts on hunting, targets, inventory, effects, sounds, sent texts and command results. The
 * helpers all act on the one world w, so every position, item and tick in a test adds to the same
 * state. until is the only open-ended wait and fails after 1000 ticks, while fixed tick counts pin
 * the exact tick on which a rule takes effect.
 */
package net.mcreator.gardenworldreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.gardenworldreborn.client.renderer.GuardVillagerRenderer;
import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlocks;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModEntities;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModItems;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;

class GuardVillagerTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own world and player
	 * here.
	 */
	final TestWorld w = new TestWorld();
	final ServerPlayer p = w.player;
	/**
	 * Holding wheatSus is what starts every hunt below; breadSus is only put in another slot or
	 * dropped on the ground.
	 */
	final Item wheatSus = GardenWorldRebornModItems.WHEAT_SUS.get(), breadSus = GardenWorldRebornModItems.BREAD_SUS.get();
	/**
	 * Sent once for each guard that starts hunting, so two guards give two copies in sent().
	 */
	static final String CHASE = "a guard chases you";

	/**
	 * y 64 puts the guard on the stone floor at y 63, and the .5 coordinates the tests pass centre
	 * it on a block.
	 */
	GuardVillagerEntity guard(double x, double z) {
		GuardVillagerEntity g = GardenWorldRebornModEntities.GUARD_VILLAGER.get().create(w.level, EntitySpawnReason.MOB_SUMMONED);
		g.snapTo(x, 64, z, 0, 0);
		w.level.addFreshEntity(g);
		return g;
	}

	/**
	 * Changes only the base value, so modifiers still apply on top: the search bonus later reads
	 * 0.345 against a base of 0.3. Zero pins a guard in place.
	 */
	static void speed(double v, GuardVillagerEntity... guards) {
		for (GuardVillagerEntity g : guards)
			g.getAttribute(MOVEMENT_SPEED).setBaseValue(v);
	}

	/**
	 * Replaces the main-hand stack; a count of 0 makes an empty stack, which the tests use to
	 * empty the hand.
	 */
	void hold(Item item, int count) {
		p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
	}

	/**
	 * The condition is checked before each tick, so one that already holds costs no tick; 1000
	 * ticks without it fail the test.
	 */
	void until(BooleanSupplier done) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue(i < 1000, "timed out");
			w.tick(1);
		}
	}

	void block(int x, int y, int z, boolean stone) {
		// Flag 3 makes the change update neighbours and reach clients.
		w.level.setBlock(new BlockPos(x, y, z), (stone ? Blocks.STONE : Blocks.AIR).defaultBlockState(), 3);
	}

	@Test
	void devModeIaTogglesTheDebugParticles() {
		hold(wheatSus, 64);
		GuardVillagerEntity g = guard(3.5, 0.5);
		until(() -> g.isHunting(p));
		p.setGameMode(GameType.CREATIVE);
		w.tick(120);
		// The list is live: particles sent later appear in it, and clearing it empties what the
		// next check sees.
		List<ServerLevel.SentParticle> sent = w.level.sentParticles();
		assertTrue(sent.isEmpty());
		ServerPlayer guest = new ServerPlayer(w.server, w.level, "Guest");
		w.server.getPlayerList().placeNewPlayer(guest);
		// The guest is not an operator, so the command fails with 0 and leaves the flag off.
		assertEquals(0, w.server.getCommands().performPrefixedCommand(guest.createCommandSourceStack(), "/devmodeia"));
		assertFalse(GuardVillagerEntity.DEV_MODE_IA);
		assertEquals(1, w.run("/devmodeia"));
		w.tick(20);
		assertTrue(sent.stream().anyMatch(s -> s.particle() == ParticleTypes.END_ROD));
		w.run("/devmodeia");
		sent.clear();
		w.tick(20);
		assertTrue(sent.isEmpty());
		// The guest's failure is absent because sent() reads only the first player's connection.
		assertEquals(List.of(CHASE, "DevModeIa: ACTIVADO", "DevModeIa: DESACTIVADO"), w.sent());
	}

	@Test
	void forzarDashCountsTheGuardsHuntingTheCaller() {
		hold(wheatSus, 64);
		GuardVillagerEntity a = guard(3.5, 0.5), b = guard(-3.5, 0.5);
		// Sixty blocks out, this guard never starts a hunt, so the count below stays 2.
		guard(60.5, 0.5);
		assertEquals(0, w.run("/forzardash"));
		until(() -> a.isHunting(p) && b.isHunting(p));
		assertEquals(2, w.run("/forzardash"));
		assertEquals(List.of("Ningun guardia te esta persiguiendo ahora mismo", CHASE, CHASE, "Dash forzado en 2 guardia(s)"), w.sent());
	}

	@Test
	void stopBusquedaStopsTheHuntAndTheGuardStillKnowsTheCaller() {
		hold(wheatSus, 64);
		GuardVillagerEntity g = guard(3.5, 0.5);
		until(() -> g.isHunting(p));
		assertEquals(1, w.run("/stopbusqueda"));
		assertFalse(g.isHunting(p));
		// With an empty hand, the renewed hunt can only come from the guard still recognising the
		// player.
		hold(wheatSus, 0);
		until(() -> {
			p.setPos(g.getX(), g.getY(), g.getZ());
			return g.isHunting(p);
		});
		assertEquals(List.of(CHASE, "Se detuvieron 1 guardia(s) (te siguen reconociendo hoy)", CHASE), w.sent());
	}

	@Test
	void guardsHuntAHolderTakeOneItemPerHitAndGiveUpAtNone() {
		hold(wheatSus, 64);
		ItemStack held = p.getMainHandItem();
		GuardVillagerEntity a = guard(3.5, 0.5), b = guard(0.5, -3.5);
		until(() -> a.isHunting(p) && b.isHunting(p));
		// held is the stack the player holds, so cutting it to 3 after the hunt starts lets hits
		// run it down to zero within the loop.
		held.setCount(3);
		for (int t = 0; t < 200 && (a.isHunting(p) || b.isHunting(p)); t++) {
			int n = held.getCount();
			float health = p.getHealth();
			w.tick(1);
			// Items taken in a tick equal twice the health lost, rounded, capped by what is left:
			// a hit costing 0.5 health takes 1, two such hits in one tick take 2, and with 1 left
			// only 1 goes.
			assertEquals(Math.min(n, Math.round((health - p.getHealth()) * 2)), n - held.getCount());
		}
		assertEquals(0, held.getCount());
		assertFalse(a.isHunting(p) || b.isHunting(p));
		// Giving up adds no text; only the two hunt starts appear.
		assertEquals(List.of(CHASE, CHASE), w.sent());
		assertTrue(w.level.playedSounds().stream().anyMatch(s -> s.sound() == SoundEvents.VILLAGER_NO));
	}

	@Test
	void hitsTakeTheMainHandFirstEndAtNoneAndSlowWhileDashing() {
		p.getInventory().setItem(0, new ItemStack(breadSus));
		// Selecting slot 5 before hold puts the wheat there, so the bread in slot 0 is outside the
		// main hand.
		p.getInventory().setSelectedSlot(5);
		hold(wheatSus, 1);
		GuardVillagerEntity g = guard(4.5, 0.5);
		// Held still until the hunt starts so no hit lands before the forced dash.
		speed(0, g);
		until(() -> g.isHunting(p));
		speed(0.3, g);
		w.run("/forzardash");
		until(() -> p.getMainHandItem().isEmpty());
		assertEquals(99, p.getEffect(MobEffects.SLOWNESS).getAmplifier());
		// The bread is still whole once the main hand is empty, so hits take the main hand first,
		// and the hunt goes on until slot 0 is empty too.
		assertEquals(1, p.getInventory().getItem(0).getCount());
		assertTrue(g.isHunting(p));
		until(() -> !g.isHunting(p));
		assertTrue(p.getInventory().getItem(0).isEmpty());
	}

	@Test
	void searchStartsAfter100TicksRecruitsInsideTheRadiusAndASightingCallsBack() {
		// b stands behind a wall and ticks before a; none of them walks
		GuardVillagerEntity b = guard(-5.5, 0.5), a = guard(4.5, 0.5), c = guard(25.5, 0.5);
		speed(0, a, b, c);
		// Stone at x -2, y 65 stands between b and the player and hides the player from b.
		block(-2, 65, 0, true);
		hold(wheatSus, 64);
		until(() -> a.isHunting(p));
		// In creative the guards take no target, as b's null target shows, so b can join only
		// through the search.
		p.setGameMode(GameType.CREATIVE);
		// a hunts from the last tick of until; b stays out for 99 more ticks and joins on the
		// 100th, while c, farther off, is never recruited.
		w.tick(99);
		assertFalse(b.isHunting(p));
		w.tick(1);
		assertTrue(b.isHunting(p));
		assertFalse(c.isHunting(p));
		assertNull(b.getTarget());
		// Back in survival, one tick gives both guards the player as target, b included though the
		// wall still hides the player from it.
		p.setGameMode(GameType.SURVIVAL);
		w.tick(1);
		assertSame(p, a.getTarget());
		assertSame(p, b.getTarget());
	}

	@Test
	void searchLevelRisesAt1200TicksTheBonusGoesOnGiveUpAndDawnForgets() {
		hold(wheatSus, 64);
		GuardVillagerEntity a = guard(3.5, 0.5), far = guard(30.5, 0.5);
		// far is 30 blocks from the player and pinned, so only a wider search can reach it.
		speed(0, far);
		until(() -> a.isHunting(p));
		hold(wheatSus, 0);
		p.setGameMode(GameType.CREATIVE);
		w.tick(1198);
		assertFalse(far.isHunting(p));
		// The 1199th tick after until returns raises the search level: far joins, and a's speed
		// rises 0.045 above its 0.3 base.
		w.tick(1);
		assertTrue(far.isHunting(p));
		assertEquals(0.345, a.getAttributeValue(MOVEMENT_SPEED), 1e-9);
		p.setPos(100.5, 64, 0.5);
		// Both hunting guards stop, and a loses the speed bonus.
		assertEquals(2, w.run("/stopbusqueda"));
		assertEquals(0.3, a.getAttributeValue(MOVEMENT_SPEED), 1e-9);
		p.setGameMode(GameType.SURVIVAL);
		// Daytime 13000 then 24000 runs the world through night into the next dawn.
		w.level.setDayTime(13000);
		w.tick(20);
		w.level.setDayTime(24000);
		w.tick(20);
		// Unlike after stopbusqueda, standing on a no longer restarts the hunt, since dawn cleared
		// the recognition.
		for (int t = 0; t < 20; t++) {
			p.setPos(a.getX(), a.getY(), a.getZ());
			w.tick(1);
			assertFalse(a.isHunting(p));
		}
	}

	@Test
	void idleGuardDestroysCropsOnlyInSightAndPicksUpTrackedItems() {
		GuardVillagerEntity g = guard(10.5, 10.5);
		speed(0, g);
		BlockPos crop = new BlockPos(12, 64, 10);
		// The crop sits two blocks east of the guard, with the two-block stone wall at x 11
		// between them.
		w.level.setBlock(crop, GardenWorldRebornModBlocks.SOMNALIA_1.get().defaultBlockState(), 3);
		block(11, 64, 10, true);
		block(11, 65, 10, true);
		w.tick(100);
		assertSame(GardenWorldRebornModBlocks.SOMNALIA_1.get(), w.level.getBlockState(crop).getBlock());
		block(11, 64, 10, false);
		block(11, 65, 10, false);
		// Within 21 ticks of clearing the wall the crop is gone, after 100 ticks with it left the
		// crop whole.
		w.tick(21);
		assertTrue(w.level.getBlockState(crop).isAir());
		// Dropped one block from the guard; its removal within 20 ticks means the guard picked it
		// up.
		ItemEntity bread = new ItemEntity(w.level, 11.5, 64, 10.5, new ItemStack(breadSus));
		w.level.addFreshEntity(bread);
		w.tick(20);
		assertTrue(bread.isRemoved());
	}

	@Test
	void guardTypeAndItsRenderer() {
		EntityType<GuardVillagerEntity> type = GardenWorldRebornModEntities.GUARD_VILLAGER.get();
		GuardVillagerEntity g = guard(0.5, 5.5);
		// In stream order: speed 0.3, health 10, armour 0, attack 0.5, follow range 16, step
		// height 0.6.
		assertEquals(List.of(0.3, 10.0, 0.0, 0.5, 16.0, 0.6), Stream.of(MOVEMENT_SPEED, MAX_HEALTH, ARMOR, ATTACK_DAMAGE, FOLLOW_RANGE, STEP_HEIGHT).map(g::getAttributeValue).toList());
		assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(type));
		// Ground placement passes on the floor at y 64 and fails at y 70, in open air.
		assertTrue(SpawnPlacements.checkSpawnRules(type, w.level, EntitySpawnReason.NATURAL, new BlockPos(0, 64, 0), w.level.getRandom()));
		assertFalse(SpawnPlacements.checkSpawnRules(type, w.level, EntitySpawnReason.NATURAL, new BlockPos(0, 70, 0), w.level.getRandom()));
		assertEquals(List.of(SoundEvents.VILLAGER_AMBIENT, SoundEvents.VILLAGER_HURT, SoundEvents.VILLAGER_DEATH), List.of(g.getAmbientSound(), g.getHurtSound(null), g.getDeathSound()));
		assertSame(type, ((SpawnEggItem) GardenWorldRebornModItems.GUARD_VILLAGER_SPAWN_EGG.get()).getType(ItemStack.EMPTY));
		// The cast fails unless the guard's renderer is a GuardVillagerRenderer; its texture must
		// then exist on the test classpath.
		Identifier texture = ((GuardVillagerRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(type)).getTextureLocation(g);
		assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
	}

	@Test
	void dashAndStopNeedAPlayer() {
		for (String command : List.of("/forzardash", "/stopbusqueda"))
			assertEquals(0, w.server.getCommands().performPrefixedCommand(w.server.createCommandSourceStack(), command));
		String error = "A player is required to run this command here";
		assertEquals(List.of(error, error), w.server.consoleMessages().stream().map(Component::getString).toList());
	}
}
