/*
 * When the player has one of the mod's menus open, empties its first two slots and pushes the
 * change to the client.
 */
package net.mcreator.gardenworldreborn.procedures;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NoItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu) {
			_menu.getSlots().get(0).set(ItemStack.EMPTY);
			_menu.getSlots().get(1).set(ItemStack.EMPTY);
			// Without this the client would keep showing the old stacks until the next sync.
			_player.containerMenu.broadcastChanges();
		}
	}
}
