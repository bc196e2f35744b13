package net.mcreator.gardenworldreborn.potion;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModSounds;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Comprobacion100MobEffect extends MobEffect {
	public Comprobacion100MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// Step 1 of the fade, with the ambient playing until FadeInSomnaliaProcedure swaps it at step 6.
		if (entity instanceof Player) {
			GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
			// A fade still falling is left to finish: regaining the effect does not turn it back.
			if (_vars.fade_step > 0)
				return;
			_vars.fade_step = 1;
			_vars.fade_dir = 1;
			_vars.fade_timer = 200;
			_vars.shaders = "garden_world_reborn:psydelic/psydelic1";
			_vars.markSyncDirty();
			entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), GardenWorldRebornModSounds.NO_MUSIC_SOUND.get(), SoundSource.PLAYERS, 1, 1);
		}
	}
}
