/*
 * Flips the entity's stored music flag, marks it for sync, and reports the new state both to a
 * server player and to the log.
 */
package net.mcreator.gardenworldreborn.procedures;

import net.mcreator.gardenworldreborn.GardenWorldRebornMod;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class NoMusicBottonOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		GardenWorldRebornModVariables.PlayerVariables _vars = entity.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES);
		// Each call toggles, so two calls in a row leave the flag as it was.
		_vars.musicOn = !_vars.musicOn;
		_vars.markSyncDirty();
		if (_vars.musicOn) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("music active"), true);
			GardenWorldRebornMod.LOGGER.info("musicOn true");
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("music disabled"), true);
			GardenWorldRebornMod.LOGGER.info("musicOn false");
		}
	}
}
