package net.mcreator.gardenworldreborn.potion;

import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ApeffMobEffect extends MobEffect {
	public ApeffMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// Step 1 of the fade; FadeApshProcedure carries it on every player tick.
		if (entity instanceof Player) {
			GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
			// A fade still falling is left to finish: regaining the effect does not turn it back.
			if (_vars.ap_step > 0)
				return;
			_vars.ap_step = 1;
			_vars.ap_dir = 1;
			_vars.ap_timer = 200;
			_vars.shaders = "garden_world_reborn:ap/apsh1";
			_vars.markSyncDirty();
		}
	}
}
