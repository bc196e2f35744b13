/*
 * Neutral effect with no behaviour of its own; the dev item applies it.
 */
package net.mcreator.gardenworldreborn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Comprobacion99MobEffect extends MobEffect {
	public Comprobacion99MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
