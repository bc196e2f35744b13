/*
 * Neutral effect, colour argument -1, adding nothing to the base MobEffect.
 */
package net.mcreator.gardenworldreborn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SDEFFMobEffect extends MobEffect {
	public SDEFFMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
