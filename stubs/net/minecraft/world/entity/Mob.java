// Stand-in for the host: a mob with goals, a target, navigation, sensing and loot pickup.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected int xpReward;
	protected PathNavigation navigation;
	private final LookControl lookControl = new LookControl(this);
	private final Sensing sensing = new Sensing(this);
	private LivingEntity target;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = createNavigation(level);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_DAMAGE);
	}

	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// Only asks whether the block below blocks motion, not the real isValidSpawn check for
		// this type.
		return reason == EntitySpawnReason.SPAWNER || level.getBlockState(pos.below()).blocksMotion();
	}

	public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason reason) {
		return true;
	}

	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
		// Hands back the group data unchanged; the real one also rolls a follow-range bonus and
		// left-handedness.
		return groupData;
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean canPickUpLoot() {
		return false;
	}

	public boolean wantsToPickUp(ServerLevel level, ItemStack stack) {
		return false;
	}

	protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) {
	}

	// Only the pickup animation, which nobody sees here.
	public void take(Entity entity, int amount) {
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Deals exactly ATTACK_DAMAGE, with none of the knockback or enchantment effects of the
		// real attack.
		return target.hurtServer(level, new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	protected void customServerAiStep(ServerLevel level) {
	}

	@Override
	public void aiStep() {
		if (noAi || !(level() instanceof ServerLevel serverLevel) || !isAlive())
			return;
		// Both selectors run a full tick every tick, while the real step does so only every other
		// tick, and sensing and the look control are never ticked here.
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		customServerAiStep(serverLevel);
		if (canPickUpLoot()) {
			// Items are not checked for pickup delay or the mob-griefing rule as the real sweep
			// does.
			for (ItemEntity item : serverLevel.getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1.0, 0.0, 1.0), e -> !e.getItem().isEmpty())) {
				if (wantsToPickUp(serverLevel, item.getItem()))
					pickUpItem(serverLevel, item);
			}
		}
	}
}
