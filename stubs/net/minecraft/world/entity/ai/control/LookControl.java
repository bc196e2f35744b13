// Stand-in for the host: turns the mob to look at an entity's eyes.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float maxYawChange, float maxPitchChange) {
		mob.lookAt(entity.getEyePosition());
	}
}
