// Stand-in for the host: a server level that ticks its entities and records the particles sent from it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final Map<TagKey<Structure>, List<BlockPos>> structures = new HashMap<>();
	private final List<SentParticle> sentParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void tick() {
		setDayTime(getDefaultClockTime() + 1);
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved())
				continue;
			if (entity instanceof Player player) {
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
				entity.tick();
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			} else {
				entity.tick();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	/**
	 * This only records the call and always returns 1; Minecraft sends the particles to nearby
	 * players and returns how many players received them.
	 */
	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(new SentParticle(particle, x, y, z, count, xDist, yDist, zDist, speed));
		return 1;
	}

	public List<SentParticle> sentParticles() {
		return sentParticles;
	}

	// Structures exist where the caller places them.
	public void placeStructure(TagKey<Structure> tag, BlockPos pos) {
		structures.computeIfAbsent(tag, t -> new ArrayList<>()).add(pos);
	}

	@Nullable
	public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos pos, int searchRadiusChunks, boolean skipKnownStructures) {
		int reach = searchRadiusChunks * 16;
		return structures.getOrDefault(tag, List.of()).stream()
				.filter(p -> Math.abs(p.getX() - pos.getX()) <= reach && Math.abs(p.getZ() - pos.getZ()) <= reach)
				.min(Comparator.comparingDouble(p -> p.distSqr(pos))).orElse(null);
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	public record SentParticle(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
	}
}
