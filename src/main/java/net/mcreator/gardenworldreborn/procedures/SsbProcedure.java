/*
 * Shows a fixed version text in the action bar of a server player; for any other entity it does
 * nothing.
 */
package net.mcreator.gardenworldreborn.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SsbProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("this update is 1.0.5 of reborn"), true);
	}
}
