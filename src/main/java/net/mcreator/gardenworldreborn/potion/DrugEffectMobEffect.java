/*
 * Neutral effect, colour argument -1, with no behaviour beyond the base MobEffect.
 */
package net.mcreator.gardenworldreborn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DrugEffectMobEffect extends MobEffect {
	public DrugEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
