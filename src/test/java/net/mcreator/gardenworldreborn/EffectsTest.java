/*
 * Drives the mod's effects, items and procedures through a test world and checks what reaches each
 * player's client: synced variable copies, sounds, stop packets, particles and chat. JUnit builds
 * a new instance for each test, so every test starts with its own world. vars is that world
 * player's live attachment, which the code under test edits and the checks read directly. The
 * helpers read everything the connection has recorded so far, so their results grow as ticks pass.
 */
package net.mcreator.gardenworldreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.gardenworldreborn.client.particle.SmokeTSParticle;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModItems;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMobEffects;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModParticleTypes;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModSounds;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables.PlayerVariables;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables.PlayerVariablesSyncMessage;
import net.mcreator.gardenworldreborn.procedures.NoMusicBottonOnKeyPressedProcedure;
import net.mcreator.gardenworldreborn.procedures.SsbProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;

class EffectsTest {
	final TestWorld world = new TestWorld();
	final PlayerVariables vars = world.player.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);

	/**
	 * Starts the effect at amplifier 0. The checks made right after a give rely on the start hook
	 * having already run.
	 */
	static void give(ServerPlayer player, Holder<MobEffect> effect, int ticks) {
		player.addEffect(new MobEffectInstance(effect, ticks));
	}

	static List<PlayerVariables> synced(ServerPlayer player) {
		// Scans every packet recorded so far, so repeated calls also return the earlier messages,
		// oldest first.
		List<PlayerVariables> all = new ArrayList<>();
		for (Packet<?> packet : player.connection.sent)
			if (packet instanceof ClientboundCustomPayloadPacket p && p.payload() instanceof PlayerVariablesSyncMessage m)
				all.add(m.data());
		return all;
	}

	static long stops(ServerPlayer player) {
		// Counts the stop-sound packets sent to this player so far.
		return player.connection.sent.stream().filter(p -> p instanceof ClientboundStopSoundPacket).count();
	}

	List<String> sounds() {
		// Each sound becomes path@x, with x cut to an int, which tells the players apart: the main
		// player is at x 0 and the other at 8.5, shown as 8.
		return world.level.playedSounds().stream().map(s -> s.sound().location().getPath() + "@" + (int) s.x()).toList();
	}

	@Test
	void devItemUsedUpGivesComprobacion99AndTheApshShader() {
		// The stack holds two items, so one remains after use.
		world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GardenWorldRebornModItems.DEV_ITEM.get(), 2));
		GardenWorldRebornModItems.DEV_ITEM.get().use(world.level, world.player, InteractionHand.MAIN_HAND);
		// At 31 ticks the use is unfinished, which matches the 32-tick use duration.
		world.tick(31);
		assertFalse(world.player.hasEffect(GardenWorldRebornModMobEffects.COMPROBACION_99));
		world.tick(1);
		MobEffectInstance effect = world.player.getEffect(GardenWorldRebornModMobEffects.COMPROBACION_99);
		// 4160 ticks, amplifier 1 and hidden particles.
		assertEquals(List.of(4160, 1, false), List.of(effect.getDuration(), effect.getAmplifier(), effect.isVisible()));
		assertEquals(1, world.player.getMainHandItem().getCount());
		// The item's procedure sets this shader directly, not one of the stepped ap/apsh shaders.
		assertEquals("garden_world_reborn:apsh", vars.shaders);
	}

	// The shader as the client receives it, by the tick it arrives on; read after the run, so each message must be a copy.
	@Test
	void apeffFadeRisesHoldsAndFallsOnTheClient() {
		give(world.player, GardenWorldRebornModMobEffects.APEFF, 6000);
		// The start hook has already set step 1, a rising direction, a 200-tick timer and the
		// first shader.
		assertEquals(List.of(1.0, 1.0, 200.0, "garden_world_reborn:ap/apsh1"), List.of(vars.ap_step, vars.ap_dir, vars.ap_timer, vars.shaders));
		Map<Integer, PlayerVariables> arrived = new LinkedHashMap<>();
		// Keeps, for each tick, the newest message received by then; ticks with no new message
		// repeat the old one.
		for (int t = 1; t <= 6000; t++) {
			world.tick(1);
			List<PlayerVariables> all = synced(world.player);
			if (!all.isEmpty())
				arrived.put(t, all.get(all.size() - 1));
		}
		String seen = "", shown = null;
		// Writes tick:suffix only when the shader changes, so repeats are skipped; an empty suffix
		// is the cleared shader.
		for (Map.Entry<Integer, PlayerVariables> e : arrived.entrySet())
			if (!e.getValue().shaders.equals(shown))
				seen += e.getKey() + ":" + (shown = e.getValue().shaders).replace("garden_world_reborn:ap/apsh", "") + " ";
		// The fade rises one step per 200 ticks, from tick 1 to step 6 at 1001, and holds. It then
		// falls one step per 200 ticks from 4741 and clears at 5741, before the effect ends at
		// 6000.
		assertEquals("1:1 201:2 401:3 601:4 801:5 1001:6 4741:5 4941:4 5141:3 5341:2 5541:1 5741: ", seen);
		assertEquals(0, vars.ap_step);
	}

	@Test
	void apeffLostWhileRisingFallsAtOnceAndRegainingDoesNotTurnItBack() {
		// At 300 ticks, the effect ends while the fade is at step 2.
		give(world.player, GardenWorldRebornModMobEffects.APEFF, 300);
		world.tick(300);
		// Losing the effect turned the direction to -1 with a new 200-tick timer.
		assertEquals(List.of(2.0, -1.0, 200.0, "garden_world_reborn:ap/apsh2"), List.of(vars.ap_step, vars.ap_dir, vars.ap_timer, vars.shaders));
		// Regaining the effect mid-fall changes nothing, because the start hook returns while
		// ap_step is above 0.
		give(world.player, GardenWorldRebornModMobEffects.APEFF, 1000);
		world.tick(200);
		assertEquals(List.of(1.0, -1.0, "garden_world_reborn:ap/apsh1"), List.of(vars.ap_step, vars.ap_dir, vars.shaders));
		world.tick(200);
		// The shader is cleared 400 ticks after the fall began, even though the effect is still
		// on.
		assertEquals("", vars.shaders);
		assertTrue(world.player.hasEffect(GardenWorldRebornModMobEffects.APEFF));
	}

	// The other player turned the music off beforehand and loses the effect at 1100, so only they are sent stops then.
	@Test
	void comprobacion100PlaysAmbientThenSongOrAmbientAtStep6() {
		// A second player at x 8.5, placed in the same level.
		ServerPlayer other = new ServerPlayer(world.server, world.level, "Other");
		other.setPos(8.5, 64, 0.5);
		world.server.getPlayerList().placeNewPlayer(other);
		NoMusicBottonOnKeyPressedProcedure.execute(other);
		// Turning the music off sends an action-bar notice before anything else.
		assertEquals(new ClientboundSystemChatPacket(Component.literal("music disabled"), true), other.connection.sent.get(0));
		give(world.player, GardenWorldRebornModMobEffects.COMPROBACION_100, 6000);
		// Both players start with the ambient sound, and the other player loses the effect at tick
		// 1100.
		give(other, GardenWorldRebornModMobEffects.COMPROBACION_100, 1100);
		assertEquals(List.of(1.0, 1.0, 200.0, "garden_world_reborn:psydelic/psydelic1"), List.of(vars.fade_step, vars.fade_dir, vars.fade_timer, vars.shaders));
		world.tick(999);
		// After 999 ticks, only the two start sounds have played.
		assertEquals(List.of("no_music_sound@0", "no_music_sound@8"), sounds());
		world.tick(1);
		// At tick 1000, the player with music on gets the song and the player with music off gets
		// the ambient again.
		assertEquals(List.of("no_music_sound@0", "no_music_sound@8", "no_pole-don_toliver@0", "no_music_sound@8"), sounds());
		world.tick(1300);
		// By tick 2300, the main player has been sent one stop and the other player five.
		assertEquals(List.of(1L, 5L), List.of(stops(world.player), stops(other)));
		// The other player's fade has ended and cleared the shader, while the main player holds
		// step 6.
		assertEquals("", other.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES).shaders);
		assertEquals("garden_world_reborn:psydelic/psydelic6", vars.shaders);
	}

	@Test
	void ptsSendsTwoSmokeParticlesATickFor20Ticks() {
		// The start hook sets the 20-tick count.
		give(world.player, GardenWorldRebornModMobEffects.PTS, 100);
		List<Integer> perTick = new ArrayList<>();
		// Runs 22 ticks: the 20 with smoke, plus 2 that show it has stopped.
		for (int t = 0; t < 22; t++) {
			// Counts only the particles sent during this tick.
			int before = world.level.sentParticles().size();
			world.tick(1);
			perTick.add(world.level.sentParticles().size() - before);
		}
		assertEquals(Collections.nCopies(20, 2), perTick.subList(0, 20));
		assertEquals(List.of(0, 0), perTick.subList(20, 22));
		assertTrue(world.level.sentParticles().stream().allMatch(p -> p.particle() == GardenWorldRebornModParticleTypes.SMOKE_TS.get()));
		// The count runs down to exactly 0.
		assertEquals(0, vars.humo_tick);
	}

	@Test
	void smokeProviderBuildsItsParticle() {
		// The particle engine finds a provider for the type and builds this class.
		assertInstanceOf(SmokeTSParticle.class, Minecraft.getInstance().particleEngine.createParticle(GardenWorldRebornModParticleTypes.SMOKE_TS.get(), 0, 64, 0, 0.1, 0, 0));
	}

	@Test
	void variablesReachTheClientOnlyWhenMarked() {
		// Defaults: an empty shader, a zero count and music on.
		assertEquals(List.of("", 0.0, true), List.of(vars.shaders, vars.humo_tick, vars.musicOn));
		world.tick(3);
		// Ticks with nothing marked send nothing.
		assertTrue(synced(world.player).isEmpty());
		vars.shaders = "x";
		vars.markSyncDirty();
		// Three ticks after one mark give exactly one message.
		world.tick(3);
		// The field changes after sending, yet the message must still hold x, because it is a
		// copy.
		vars.shaders = "y";
		assertEquals("x", synced(world.player).get(0).shaders);
		assertEquals(1, synced(world.player).size());
	}

	@Test
	void noMusicKeyTogglesMusicOn() {
		NoMusicBottonOnKeyPressedProcedure.execute(world.player);
		assertFalse(vars.musicOn);
		NoMusicBottonOnKeyPressedProcedure.execute(world.player);
		assertTrue(vars.musicOn);
		// One notice per press, in order.
		assertEquals(List.of("music disabled", "music active"), world.sent());
	}

	@Test
	void ssbShowsTheVersionInTheActionBar() {
		SsbProcedure.execute(world.player);
		// Exactly one packet, holding the version text as an action-bar message.
		assertEquals(List.of(new ClientboundSystemChatPacket(Component.literal("this update is 1.0.5 of reborn"), true)), world.player.connection.sent);
	}

	@Test
	void soundsResolveAndEachHasItsFile() throws Exception {
		List<String> paths = new ArrayList<>();
		// Each registered sound must resolve to an event with the same id.
		for (DeferredHolder<SoundEvent, ? extends SoundEvent> holder : GardenWorldRebornModSounds.REGISTRY.getEntries()) {
			assertEquals(holder.getId(), BuiltInRegistries.SOUND_EVENT.getValue(holder.getId()).location());
			paths.add(holder.getId().getPath());
		}
		assertEquals(19, paths.size());
		String json;
		try (InputStream in = getClass().getResourceAsStream("/assets/garden_world_reborn/sounds.json")) {
			json = new String(in.readAllBytes());
		}
		// Captures each sounds.json key and the name of its first sound; the file's spacing must
		// match this pattern.
		Matcher m = Pattern.compile("\"([^\"]+)\": \\{\\s*\"sounds\": \\[\\s*\\{\\s*\"name\": \"garden_world_reborn:([^\"]+)\"").matcher(json);
		List<String> named = new ArrayList<>();
		while (m.find()) {
			named.add(m.group(1));
			// Each key must name its own file, which must exist as an .ogg.
			assertEquals(m.group(1), m.group(2));
			assertNotNull(getClass().getResource("/assets/garden_world_reborn/sounds/" + m.group(2) + ".ogg"), m.group(2));
		}
		// The file must list every registered sound, in registration order, and no others.
		assertEquals(paths, named);
	}
}
