/*
 * Neutral effect, colour argument -1, adding nothing to the base MobEffect.
 */
package net.mcreator.gardenworldreborn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Comprobacion67MobEffect extends MobEffect {
	public Comprobacion67MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
