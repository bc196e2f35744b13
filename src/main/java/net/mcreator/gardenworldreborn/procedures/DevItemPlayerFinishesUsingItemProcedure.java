/*
 * Once the item is used up, gives the entity an effect and then switches the player's stored
 * shader id to a fixed value while that effect is present, marking the data for sync.
 */
package net.mcreator.gardenworldreborn.procedures;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMobEffects;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DevItemPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Effects are added on the server only; the client learns of them through the game's sync.
		// The instance lasts 4160 ticks (208 seconds at 20 ticks per second), amplifier 1 shows as
		// level II, and both false flags hide particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(GardenWorldRebornModMobEffects.COMPROBACION_99, 4160, 1, false, false));
		// This runs on both sides. On the server the effect was just added, so the shader is
		// always set there; on the client it is set only if the effect has already been synced.
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(GardenWorldRebornModMobEffects.COMPROBACION_99)) {
			GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
			_vars.shaders = "garden_world_reborn:apsh";
			_vars.markSyncDirty();
		}
	}
}
