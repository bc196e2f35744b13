/*
 * Drives a per-player visual fade on the server each player tick. While ap_step is positive,
 * ap_timer counts down by one per tick; when it runs out, ap_step moves one level and shaders
 * becomes SHADER_BASE followed by that level. ap_dir picks the direction: 0 or above rises, -1
 * falls. Losing the APEFF effect forces falling, and reaching level 0 clears all four fields. The
 * same shaders field is also written by FadeInSomnaliaProcedure.
 */
package net.mcreator.gardenworldreborn.procedures;

import javax.annotation.Nullable;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMobEffects;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FadeApshProcedure {

	/**
	 * The level number is appended to this id, so level 3 gives this base followed by 3.
	 */
	private static final String SHADER_BASE = "garden_world_reborn:ap/apsh";

	private static final int NIVEL_MAX = 6;
	/**
	 * Rising from level 1 takes 5 × 200 = 1000 ticks to reach level 6, which is then held for 3740
	 * ticks.
	 */
	private static final double TICKS_SUBIDA = 200;
	private static final double TICKS_BAJADA = 200;
	private static final double TICKS_MESETA = 3740;

	/**
	 * One static counter is shared by every player's tick, and it only counts ticks with an active
	 * fade, so a log line appears on every 20th such call overall.
	 */
	private static int contadorLog = 0;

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

		double paso = vars.ap_step;
		if (paso <= 0)
			return;

		// This decremented copy is stored only while it stays above zero, so a timer set to 200
		// advances the level on the 200th tick.
		double timer = vars.ap_timer - 1;
		double dir = vars.ap_dir;

		contadorLog++;
		if (contadorLog % 20 == 0) {
			System.out.println("### AP paso=" + (int) paso + " timer=" + (int) timer + " dir=" + (int) dir + " shaders=" + vars.shaders);
		}

		boolean tieneEfecto = entity instanceof LivingEntity le && le.hasEffect(GardenWorldRebornModMobEffects.APEFF);

		// The effect is gone while rising or holding, so the fade turns to falling and waits a
		// full step before the first drop. The level is left unchanged this tick, and since ap_dir
		// becomes -1 this branch runs once.
		if (!tieneEfecto && dir >= 0) {
			System.out.println("### AP sin efecto, empieza bajada");
			vars.ap_dir = -1;
			vars.ap_timer = TICKS_BAJADA;
			vars.markSyncDirty();
			return;
		}

		if (timer > 0) {
			vars.ap_timer = timer;
			vars.markSyncDirty();
			return;
		}

		if (dir >= 0) {
			if (paso < NIVEL_MAX) {
				paso += 1;
				vars.ap_step = paso;
				vars.shaders = SHADER_BASE + (int) paso;
				// Reaching the top starts the 3740-tick plateau instead of another 200-tick step.
				vars.ap_timer = (paso >= NIVEL_MAX) ? TICKS_MESETA : TICKS_SUBIDA;
				System.out.println("### AP SUBE a " + (int) paso);
				vars.markSyncDirty();
				return;
			} else {
				// The plateau is over, so the direction flips and control falls through; level 6
				// drops to 5 on this same tick.
				System.out.println("### AP fin meseta, gira a bajada");
				vars.ap_dir = -1;
			}
		}

		// While falling, the level drops once per 200 ticks, so from 5 it reaches 0 after 1000
		// more ticks.
		paso -= 1;
		// Level 0 ends the fade, and the reset makes the next tick return at the ap_step check.
		if (paso <= 0) {
			System.out.println("### AP FIN, apagando");
			vars.ap_step = 0;
			vars.ap_timer = 0;
			vars.ap_dir = 0;
			vars.shaders = "";
			vars.markSyncDirty();
			return;
		}

		System.out.println("### AP BAJA a " + (int) paso);
		vars.ap_step = paso;
		vars.ap_timer = TICKS_BAJADA;
		vars.shaders = SHADER_BASE + (int) paso;
		vars.markSyncDirty();
	}
}
