/*
 * Neutral effect, colour argument -1, with no behaviour beyond the base MobEffect.
 */
package net.mcreator.gardenworldreborn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DrugEffect3MobEffect extends MobEffect {
	public DrugEffect3MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
