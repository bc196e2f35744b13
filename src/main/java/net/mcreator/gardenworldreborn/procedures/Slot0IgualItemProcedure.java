/*
 * Checks the first two slots of the player's open mod menu against three fixed item pairs and
 * writes the matching result into the third slot. Only item types are compared, not counts or
 * other stack data. The inputs are not taken, and when nothing matches the result slot keeps
 * whatever it held.
 */
package net.mcreator.gardenworldreborn.procedures;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModItems;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Slot0IgualItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each nested conditional falls back to an empty stack when the entity is not a player or
		// the open menu is not a mod menu, so the item comparison simply fails. The last condition
		// re-binds the menu so the body can write to it. Pair: this essence and wheat seeds.
		if ((entity instanceof Player _plrSlotItem ? _plrSlotItem.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
				.getItem() == GardenWorldRebornModItems.SUS_ESSENCE.get()
				&& (entity instanceof Player _plrSlotItem1 ? _plrSlotItem1.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
						.getItem() == Items.WHEAT_SEEDS
				&& (entity instanceof Player _player && _player.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu)) {
			// set replaces the result slot outright, discarding any stack already there.
			_menu.getSlots().get(2).set(new ItemStack(GardenWorldRebornModItems.SEED_WHEAT_SUS.get()));
			_player.containerMenu.broadcastChanges();
		}
		// These checks are separate ifs, not else-ifs, but each needs a different item in the
		// first slot, so at most one can match. Pair: this wheat and bread.
		if ((entity instanceof Player _plrSlotItem2 ? _plrSlotItem2.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu5 ? _menu5.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
				.getItem() == GardenWorldRebornModItems.WHEAT_SUS.get()
				&& (entity instanceof Player _plrSlotItem3 ? _plrSlotItem3.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu7 ? _menu7.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
						.getItem() == Items.BREAD
				&& (entity instanceof Player _player1 && _player1.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu1)) {
			_menu1.getSlots().get(2).set(new ItemStack(GardenWorldRebornModItems.BREAD_SUS.get()));
			_player1.containerMenu.broadcastChanges();
		}
		// A water bucket in the first slot counts as an input, but it is not emptied or used up.
		// Pair: water bucket and wheat seeds.
		if ((entity instanceof Player _plrSlotItem4 ? _plrSlotItem4.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu10 ? _menu10.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
				.getItem() == Items.WATER_BUCKET
				&& (entity instanceof Player _plrSlotItem5 ? _plrSlotItem5.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu12 ? _menu12.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
						.getItem() == Items.WHEAT_SEEDS
				&& (entity instanceof Player _player2 && _player2.containerMenu instanceof GardenWorldRebornModMenus.MenuAccessor _menu3)) {
			_menu3.getSlots().get(2).set(new ItemStack(GardenWorldRebornModItems.SEED_MARINA.get()));
			_player2.containerMenu.broadcastChanges();
		}
	}
}
