/*
 * Each player tick, while the player's stored smoke counter is above zero, sends smoke particles
 * from around the mouth toward where the player looks. The counter drops by one per tick and is
 * marked for sync, so the puff stops once it reaches zero. The particle speed scales with how much
 * of the counter is left, so the smoke fades as it runs out.
 */
package net.mcreator.gardenworldreborn.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModParticleTypes;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class HumoPTSProcedure {
	/**
	 * Divisor for the counter: a counter of 20 gives full speed, and higher values exceed it.
	 */
	private static final double DURACION = 20.0;
	private static final int POR_TICK = 2;
	private static final double BOCA_BAJO_OJOS = 0.27;
	private static final double OFFSET_BOCA = 0.3;
	/**
	 * Random spread added to each direction axis, giving offsets between -0.125 and +0.125.
	 */
	private static final double APERTURA = 0.25;
	private static final double VELOCIDAD = 0.12;
	private static final Random RNG = new Random();

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Fires on both client and server; only the server branch below spawns particles.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public entry point for callers without an event; it forwards with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
		double restantes = _vars.humo_tick;
		// Zero or negative means no smoke, so nothing is changed and no sync is marked.
		if (restantes <= 0)
			return;
		// Particles are sent only from the server, which passes them on to nearby clients.
		if (world instanceof ServerLevel _level) {
			Vec3 mirada = entity.getLookAngle();
			SimpleParticleType humo = GardenWorldRebornModParticleTypes.SMOKE_TS.get();
			// Mouth height is set 0.27 below the eyes, and the start point is pushed 0.3 forward
			// along the look vector.
			double alturaBoca = entity.getEyeHeight() - BOCA_BAJO_OJOS;
			double px = x + mirada.x * OFFSET_BOCA;
			double py = y + alturaBoca + mirada.y * OFFSET_BOCA;
			double pz = z + mirada.z * OFFSET_BOCA;
			// Example: a counter of 20 gives strength 1.0 and speed 0.12; a counter of 5 gives
			// 0.25 and speed 0.03.
			double fuerza = restantes / DURACION;
			for (int i = 0; i < POR_TICK; i++) {
				double vx = mirada.x + (RNG.nextDouble() - 0.5) * APERTURA;
				double vy = mirada.y + (RNG.nextDouble() - 0.5) * APERTURA;
				double vz = mirada.z + (RNG.nextDouble() - 0.5) * APERTURA;
				// A count of 0 makes the three offset values act as a direction and the last value
				// as speed, so each particle flies along its own jittered look vector.
				_level.sendParticles(humo, px, py, pz, 0, vx, vy, vz, VELOCIDAD * fuerza);
			}
		}
		// The decrement runs on every side that reaches here, including clients, because it sits
		// outside the server check.
		_vars.humo_tick = restantes - 1;
		_vars.markSyncDirty();
	}
}
