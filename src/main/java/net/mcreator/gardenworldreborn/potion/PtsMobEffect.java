/*
 * Neutral effect that restarts the 20-tick smoke countdown kept in a player's synced variables
 * each time it starts on that player.
 */
package net.mcreator.gardenworldreborn.potion;

import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PtsMobEffect extends MobEffect {
	public PtsMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// HumoPTSProcedure sends the smoke while this counts down.
		if (entity instanceof Player) {
			GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
			// Unlike the fade effects, a restart in the middle of the countdown resets it to 20.
			_vars.humo_tick = 20;
			// Marked so that the client holds the new count after the next player tick.
			_vars.markSyncDirty();
		}
	}
}
