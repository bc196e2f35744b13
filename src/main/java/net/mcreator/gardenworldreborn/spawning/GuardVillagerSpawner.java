/*
 * Keeps guard villagers stocked around villages that Overworld players are near. After a startup
 * grace period, a countdown runs on each server tick. When it expires, each Overworld player
 * triggers a search for the nearest village. If that village is within range, guards in a box
 * around it are counted, and any shortfall below the target is filled by random spawn attempts
 * near the village position. The two static counters carry state across ticks and are reset when a
 * server starts.
 */
package net.mcreator.gardenworldreborn.spawning;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.mcreator.gardenworldreborn.entity.GuardVillagerEntity;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

/**
 * Cada 10 segundos (200 ticks), por cada jugador en la Overworld, busca la aldea
 * más cercana. Si está a menos de 200 bloques del jugador, cuenta cuántos
 * guardias hay cerca de esa aldea y, si faltan, spawnéa alguno en una posición válida.
 */
@EventBusSubscriber
public class GuardVillagerSpawner {

    private static final Logger LOGGER = LogUtils.getLogger();

    private static final int CHECK_INTERVAL_TICKS = 200;
    private static final int STARTUP_GRACE_TICKS = 600; // 30 segundos después de abrir el mundo
    /**
     * The structure search takes this radius in chunks, not blocks.
     */
    private static final int STRUCTURE_SEARCH_RADIUS_CHUNKS = 10;
    /**
     * Compared squared: 200 * 200 = 40000, well within int range.
     */
    private static final int MAX_DISTANCE_TO_BOTHER = 200;
    /**
     * Half-width of the counted square, giving a 104 by 104 block area.
     */
    private static final int GUARD_CHECK_RADIUS = 52;
    /**
     * Offsets come from nextInt(12) - 6, so they range from -6 to 5 on each axis.
     */
    private static final int SPAWN_RADIUS = 6;
    private static final int TARGET_GUARD_COUNT = 4;

    /**
     * Starting at zero makes the first check run on the tick the grace period ends.
     */
    private static int ticksUntilNextCheck = 0;
    private static int ticksSinceStart = 0;

    // The counters are static, so each world opened in the same game starts its own grace period.
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        ticksUntilNextCheck = 0;
        ticksSinceStart = 0;
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // The interval countdown doesn't move until the grace period is over.
        if (ticksSinceStart < STARTUP_GRACE_TICKS) {
            ticksSinceStart++;
            return;
        }
        if (ticksUntilNextCheck > 0) {
            ticksUntilNextCheck--;
            return;
        }
        // Reloaded to 200 and decremented once per tick, so the next check runs 201 ticks after
        // this one.
        ticksUntilNextCheck = CHECK_INTERVAL_TICKS;

        LOGGER.info("[GuardVillagerSpawner] Chequeo periodico ejecutandose ({} jugadores conectados)",
                event.getServer().getPlayerList().getPlayers().size());

        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            // Players outside the Overworld never trigger a check.
            if (!(player.level() instanceof ServerLevel level)) continue;
            if (level.dimension() != ServerLevel.OVERWORLD) continue;
            checkAndSpawnGuardsNear(level, player);
        }
    }

    private static void checkAndSpawnGuardsNear(ServerLevel level, ServerPlayer player) {
        BlockPos playerPos = player.blockPosition();

        BlockPos villagePos = level.findNearestMapStructure(
                StructureTags.VILLAGE, playerPos, STRUCTURE_SEARCH_RADIUS_CHUNKS, false);

        if (villagePos == null) {
            LOGGER.info("[GuardVillagerSpawner] {}: no encontro ninguna aldea en un radio de {} chunks",
                    player.getName().getString(), STRUCTURE_SEARCH_RADIUS_CHUNKS);
            return;
        }

        // The squared distance is enough for the range test; the square root is only used for
        // logging.
        double distSqr = villagePos.distSqr(playerPos);
        double dist = Math.sqrt(distSqr);
        LOGGER.info("[GuardVillagerSpawner] {}: aldea mas cercana en {} (a {} bloques)",
                player.getName().getString(), villagePos, dist);

        if (distSqr > MAX_DISTANCE_TO_BOTHER * MAX_DISTANCE_TO_BOTHER) {
            LOGGER.info("[GuardVillagerSpawner] Esta muy lejos ({} > {}), no revisa todavia",
                    dist, MAX_DISTANCE_TO_BOTHER);
            return;
        }

        // The vertical span runs from -100 to 400, so only horizontal distance from the village
        // limits the count.
        AABB checkBox = new AABB(
                villagePos.getX() - GUARD_CHECK_RADIUS, -100, villagePos.getZ() - GUARD_CHECK_RADIUS,
                villagePos.getX() + GUARD_CHECK_RADIUS, 400, villagePos.getZ() + GUARD_CHECK_RADIUS);

        List<GuardVillagerEntity> existing = level.getEntitiesOfClass(GuardVillagerEntity.class, checkBox, g -> true);
        LOGGER.info("[GuardVillagerSpawner] Aldea en {} tiene {} guardias ahora mismo", villagePos, existing.size());

        // Example: with 1 guard present, missing is 3, so three spawns are attempted; with 4 or
        // more it is zero or less and nothing happens.
        int missing = TARGET_GUARD_COUNT - existing.size();
        if (missing <= 0) return;

        LOGGER.info("[GuardVillagerSpawner] Faltan {}, intentando spawnear", missing);
        // Each call may fail to find a spot, so fewer guards than missing can appear; the rest
        // wait for a later check.
        for (int i = 0; i < missing; i++) {
            spawnGuardNear(level, villagePos);
        }
    }

    private static void spawnGuardNear(ServerLevel level, BlockPos center) {
        // Intenta hasta 10 posiciones al azar alrededor del centro de la aldea y spawnéa
        // en la primera donde el bloque y el de encima sean aire.
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = level.getRandom().nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;
            int dz = level.getRandom().nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;
            int x = center.getX() + dx;
            int z = center.getZ() + dz;
            // The heightmap height is the surface above the top motion-blocking, non-leaf block.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

            BlockPos spawnPos = new BlockPos(x, y, z);
            // The guard needs two air blocks, one at its feet and one above.
            if (!level.getBlockState(spawnPos).isAir() || !level.getBlockState(spawnPos.above()).isAir()) continue;

            GuardVillagerEntity guard = GardenWorldRebornModEntities.GUARD_VILLAGER.get()
                    .create(level, EntitySpawnReason.MOB_SUMMONED);
            // A null entity ends this spawn with no failure log and no further attempts.
            if (guard == null) return;

            // Adding 0.5 centres the guard in the block; yaw is random and pitch is level.
            guard.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5,
                    level.getRandom().nextFloat() * 360.0F, 0.0F);
            guard.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos),
                    EntitySpawnReason.MOB_SUMMONED, null);
            level.addFreshEntity(guard);
            LOGGER.info("[GuardVillagerSpawner] Spawneo un guardia en {}", spawnPos);
            return;
        }
        // Reached only when all 10 attempts found non-air space.
        LOGGER.info("[GuardVillagerSpawner] No encontro un lugar valido para spawnear cerca de {} despues de 10 intentos", center);
    }
}
