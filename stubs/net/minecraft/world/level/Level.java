// Stand-in for the host: a level's blocks, block entities, entities, clock and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapability;

/**
 * Keeps blocks and block entities in two hash maps over one height range of -64 to 320 for every
 * dimension, where Minecraft stores chunks and takes heights from the dimension type.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final int MIN_Y = -64, MAX_Y = 320;
	protected final RandomSource random = RandomSource.create();
	protected final List<Entity> entities = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<PlayedSound> playedSounds = new ArrayList<>();
	private long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	public long getDefaultClockTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * Flags are ignored here, so there are no neighbour updates or client sync as in Minecraft,
	 * and the result is always true even when nothing changes.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blockEntities.remove(pos);
		if (state.isAir()) {
			blocks.remove(pos);
			return true;
		}
		blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * dropBlock and breaker are ignored here, so nothing drops, unlike Minecraft.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
		if (getBlockState(pos).isAir())
			return false;
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	// The first free cell above the highest block that stops motion.
	public int getHeight(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored and only colliding blocks count, where Minecraft's
		// WORLD_SURFACE counts any block that is not air.
		for (int y = MAX_Y - 1; y >= MIN_Y; y--) {
			if (getBlockState(new BlockPos(x, y, z)).blocksMotion())
				return y + 1;
		}
		return MIN_Y;
	}

	// Walks the ray in small steps and stops at the first block with collision.
	public BlockHitResult clip(ClipContext context) {
		// The block and fluid modes and the entity in the context are ignored here, and any
		// colliding block counts as a full cube.
		Vec3 from = context.getFrom(), delta = context.getTo().subtract(from);
		int steps = (int) Math.ceil(delta.length() / 0.05);
		BlockPos previous = BlockPos.containing(from.x, from.y, from.z);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.add(delta.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			if (!pos.equals(previous) && getBlockState(pos).blocksMotion())
				return new BlockHitResult(point, faceBetween(previous, pos), pos, false);
			previous = pos;
		}
		return BlockHitResult.miss(context.getTo(), Direction.UP, BlockPos.containing(context.getTo().x, context.getTo().y, context.getTo().z));
	}

	private static Direction faceBetween(BlockPos from, BlockPos hit) {
		if (from.getX() != hit.getX())
			return from.getX() < hit.getX() ? Direction.WEST : Direction.EAST;
		if (from.getZ() != hit.getZ())
			return from.getZ() < hit.getZ() ? Direction.NORTH : Direction.SOUTH;
		return from.getY() < hit.getY() ? Direction.DOWN : Direction.UP;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		return entities.add(entity);
	}

	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	public List<PlayedSound> playedSounds() {
		return playedSounds;
	}

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, context);
	}

	public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
