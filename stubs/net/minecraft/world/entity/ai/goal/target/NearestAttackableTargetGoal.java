// Stand-in for the host: about once every randomInterval ticks, targets the nearest entity of a class that passes the selector.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final int randomInterval;
	private final TargetingConditions.Selector selector;
	private LivingEntity target;

	/**
	 * mustReach is ignored here; in Minecraft it requires that a path to the candidate can be
	 * found.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable TargetingConditions.Selector selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.selector = selector;
	}

	@Override
	public boolean canUse() {
		if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0)
			return false;
		ServerLevel level = (ServerLevel) mob.level();
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		// Minecraft's targeting also weighs invisibility and teams, which this filter does not.
		target = level.getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range), e -> e != mob && e.isAlive()
				&& !(e instanceof Player p && (p.isCreative() || p.isSpectator())) && mob.distanceTo(e) <= range
				&& (selector == null || selector.test(e, level)) && (!mustSee || mob.getSensing().hasLineOfSight(e)))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return target != null;
	}

	@Override
	public void start() {
		mob.setTarget(target);
	}
}
