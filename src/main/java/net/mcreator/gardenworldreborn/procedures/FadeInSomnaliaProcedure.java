/*
 * Runs a level fade like the ap one, keyed on fade_step, fade_timer, fade_dir, the
 * COMPROBACION_100 effect and the psydelic shader base, and adds sound cues. On the server each
 * player tick, the timer counts down; at zero the level rises by one every 200 ticks up to 6,
 * holds for 3740 ticks, then steps back down to 0. Reaching level 6 starts the song or the ambient
 * sound depending on musicOn. Any turn to falling stops both sounds and replays the ambient one,
 * and the end stops both.
 */
package net.mcreator.gardenworldreborn.procedures;

import javax.annotation.Nullable;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMobEffects;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FadeInSomnaliaProcedure {

	private static final String SHADER_BASE = "garden_world_reborn:psydelic/psydelic";
	private static final String SONIDO_AMBIENTE = "garden_world_reborn:no_music_sound";
	private static final String SONIDO_CANCION = "garden_world_reborn:no_pole-don_toliver";

	private static final int NIVEL_MAX = 6;
	private static final double TICKS_SUBIDA = 200;
	private static final double TICKS_BAJADA = 200;
	private static final double TICKS_MESETA = 3740;

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide())
			return;
		GardenWorldRebornModVariables.PlayerVariables vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);

		double paso = vars.fade_step;
		if (paso <= 0)
			return;

		// The timer is written back only while it stays above zero, so each stored duration lasts
		// that many ticks.
		double timer = vars.fade_timer - 1;
		double dir = vars.fade_dir;

		// Only a LivingEntity can carry the effect; any other entity counts as lacking it and is
		// sent into falling.
		boolean tieneEfecto = entity instanceof LivingEntity le && le.hasEffect(GardenWorldRebornModMobEffects.COMPROBACION_100);

		// The effect is lost while rising or holding, so the fade turns to falling, both sounds
		// are cut and the ambient one restarts. Because fade_dir becomes -1, this branch runs only
		// once.
		if (!tieneEfecto && dir >= 0) {
			vars.fade_dir = -1;
			vars.fade_timer = TICKS_BAJADA;
			vars.markSyncDirty();
			pararSonido(entity, SONIDO_CANCION);
			pararSonido(entity, SONIDO_AMBIENTE);
			reproducir(world, x, y, z, SONIDO_AMBIENTE);
			return;
		}

		if (timer > 0) {
			vars.fade_timer = timer;
			vars.markSyncDirty();
			return;
		}

		if (dir >= 0) {
			if (paso < NIVEL_MAX) {
				paso += 1;
				vars.fade_step = paso;
				vars.shaders = SHADER_BASE + (int) paso;
				System.out.println("### SUBE a nivel " + (int) paso + " | musicOn = " + vars.musicOn);

				// At the top the ambient sound is stopped first so only the chosen track plays,
				// and musicOn picks the song over the ambient sound.
				if (paso >= NIVEL_MAX) {
					vars.fade_timer = TICKS_MESETA;
					pararSonido(entity, SONIDO_AMBIENTE);
					reproducir(world, x, y, z, vars.musicOn ? SONIDO_CANCION : SONIDO_AMBIENTE);
				} else {
					vars.fade_timer = TICKS_SUBIDA;
				}
				vars.markSyncDirty();
				return;
			} else {
				// The plateau is over, so the same sound switch as losing the effect happens, then
				// control falls through and level 6 drops to 5 on this tick.
				vars.fade_dir = -1;
				pararSonido(entity, SONIDO_CANCION);
				pararSonido(entity, SONIDO_AMBIENTE);
				reproducir(world, x, y, z, SONIDO_AMBIENTE);
			}
		}

		paso -= 1;
		// The fade is finished: the fields are reset, shaders is cleared and both sounds stop,
		// with nothing new played.
		if (paso <= 0) {
			vars.fade_step = 0;
			vars.fade_timer = 0;
			vars.fade_dir = 0;
			vars.shaders = "";
			vars.markSyncDirty();
			pararSonido(entity, SONIDO_AMBIENTE);
			pararSonido(entity, SONIDO_CANCION);
			return;
		}

		vars.fade_step = paso;
		vars.fade_timer = TICKS_BAJADA;
		vars.shaders = SHADER_BASE + (int) paso;
		vars.markSyncDirty();
	}

	/**
	 * Plays the sound id at the given position in the PLAYERS category at volume and pitch 1,
	 * passing null as the player. It is skipped when the world is not a Level.
	 */
	private static void reproducir(LevelAccessor world, double x, double y, double z, String sonido) {
		if (world instanceof Level lvl) {
			lvl.playSound(null, x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(sonido)), SoundSource.PLAYERS, 1, 1);
		}
	}

	/**
	 * Sends a stop packet for one sound id in the PLAYERS category to this player only, and does
	 * nothing for entities that are not server players.
	 */
	private static void pararSonido(Entity entity, String sonido) {
		if (entity instanceof ServerPlayer player) {
			player.connection.send(new ClientboundStopSoundPacket(Identifier.parse(sonido), SoundSource.PLAYERS));
		}
	}
}
