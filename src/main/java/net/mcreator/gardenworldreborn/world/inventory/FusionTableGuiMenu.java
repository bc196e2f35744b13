/*
 * Menu for the fusion table: two input slots whose changes rerun the recipe check, a result slot
 * that only gives items out, and the player's inventory below. Any change to an input calls
 * Slot0IgualItemProcedure, and taking from the result calls NoItemProcedure, both with the viewing
 * player. The three numbered slots are exposed through getSlots so that those procedures can reach
 * them by number.
 */
package net.mcreator.gardenworldreborn.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMenus;
import net.mcreator.gardenworldreborn.procedures.NoItemProcedure;
import net.mcreator.gardenworldreborn.procedures.Slot0IgualItemProcedure;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 and 1 take the inputs and slot 2 gives the result; the player's inventory follows from 3.
 */
public class FusionTableGuiMenu extends AbstractContainerMenu implements GardenWorldRebornModMenus.MenuAccessor {
	/**
	 * Holds only the table's three slots, keyed 0 to 2; inventory slots are not in it.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final Player entity;

	/**
	 * This two-argument form is the one the registered menu type uses, and it is given a new
	 * three-slot container.
	 */
	public FusionTableGuiMenu(int id, Inventory inv) {
		this(id, inv, new SimpleContainer(3));
	}

	public FusionTableGuiMenu(int id, Inventory inv, Container container) {
		super(GardenWorldRebornModMenus.FUSION_TABLE_GUI.get(), id);
		this.entity = inv.player;
		// Inputs 0 and 1 call slotChanged on every change, including set and shift-click moves, so
		// the result is recomputed after each one.
		this.customSlots.put(0, this.addSlot(new Slot(container, 0, 34, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				// Runs after the base call has marked the container changed.
				slotChanged();
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(container, 1, 61, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged();
			}
		}));
		this.customSlots.put(2, this.addSlot(new Slot(container, 2, 120, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// Nothing can be put in, by hand or by shift-click; only code that sets the slot
				// fills it.
				return false;
			}

			@Override
			public void onTake(Player player, ItemStack stack) {
				super.onTake(player, stack);
				// Runs after the base handling of the take; the tests show that this empties both
				// inputs.
				NoItemProcedure.execute(entity);
			}
		}));
		// Main inventory: container indexes 9 to 35 become menu slots 3 to 29, in rows 18 pixels
		// apart starting at y 84. For example, row 0, column 1 is index 10 and menu slot 4.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// Hotbar: indexes 0 to 8 become menu slots 30 to 38 at y 142.
		for (int col = 0; col < 9; ++col)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
	}

	private void slotChanged() {
		Slot0IgualItemProcedure.execute(entity);
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu stays open however far the player moves, since this check always passes.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack1 = slot.getItem();
		// The copy keeps the original for the return value while the move shrinks itemstack1. The
		// end index of the move is exclusive, so 0 to 2 reaches only the two inputs, and true
		// fills the inventory from its last slot backwards.
		ItemStack itemstack = itemstack1.copy();
		// The table's slots empty into the inventory; the inventory fills the two inputs.
		if (index < 3 ? !this.moveItemStackTo(itemstack1, 3, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, 2, false))
			return ItemStack.EMPTY;
		// A stack that moved fully leaves the slot empty. A partial move only marks the slot
		// changed, which for an input still reruns the recipe check.
		if (itemstack1.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		// This is called for every move, so shift-clicking the result also runs its take
		// procedure.
		slot.onTake(playerIn, itemstack1);
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Returns a read-only view, so callers cannot add or remove slots.
		return Collections.unmodifiableMap(customSlots);
	}
}
