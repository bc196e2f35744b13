// Stand-in for the host: moves the mob straight toward a point or an entity, at its speed attribute times the modifier.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Vec3 targetPos;
	private Entity targetEntity;
	private double speedModifier;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/**
	 * Always true here, where Minecraft returns false when no path to the point can be found.
	 */
	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.targetPos = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		this.targetPos = null;
		this.targetEntity = entity;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean isDone() {
		return targetPos == null && targetEntity == null;
	}

	public void stop() {
		targetPos = null;
		targetEntity = null;
	}

	@Nullable
	public BlockPos getTargetPos() {
		Vec3 goal = goal();
		return goal == null ? null : BlockPos.containing(goal.x, goal.y, goal.z);
	}

	private Vec3 goal() {
		return targetEntity != null ? targetEntity.position() : targetPos;
	}

	public void tick() {
		if (isDone())
			return;
		Vec3 goal = goal();
		Vec3 toGoal = goal.subtract(mob.position());
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (toGoal.horizontalLength() > 1.0E-3)
			mob.setYRot((float) Math.toDegrees(Math.atan2(-toGoal.x, toGoal.z)));
		// Moves straight toward the goal, vertically too, through blocks; Minecraft follows a
		// computed path.
		if (toGoal.length() <= step) {
			mob.setPos(goal.x, goal.y, goal.z);
			stop();
		} else {
			Vec3 next = mob.position().add(toGoal.normalize().scale(step));
			mob.setPos(next.x, next.y, next.z);
		}
	}
}
