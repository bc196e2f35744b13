// Stand-in for the host: an entity's place, box, look, motion and attached data.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
	private static int nextId;
	protected final RandomSource random = RandomSource.create();
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	/**
	 * A literal of the type's registry id, not the custom name or translated type name the real
	 * method gives.
	 */
	public Component getName() {
		return Component.literal(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
	}

	public RandomSource getRandom() {
		return random;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public float getEyeHeight() {
		return type.getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public double distanceToSqr(double x, double y, double z) {
		return new Vec3(x, y, z).distanceToSqr(position());
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.x, other.y, other.z);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	// Yaw 0 looks south (+z), pitch 90 looks down.
	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void lookAt(Vec3 target) {
		Vec3 d = target.subtract(getEyePosition());
		yRot = (float) Math.toDegrees(Math.atan2(-d.x, d.z));
		xRot = (float) Math.toDegrees(-Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)));
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Only sets the flag; the real discard also removes the entity through its level's removal
	 * callback.
	 */
	public void discard() {
		removed = true;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	/**
	 * Always NEUTRAL and never silenced, whereas the real method uses getSoundSource and skips
	 * silent entities.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	// Moves by the motion, which then fades.
	public void tick() {
		tickCount++;
		setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
		// Halving stands in for the real drag and friction: a motion of 1.0 moves the entity 1.0,
		// then 0.5, then 0.25 on later ticks.
		deltaMovement = deltaMovement.scale(0.5);
	}
}
