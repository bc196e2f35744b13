// Stand-in for the host: moves items into and out of a worldly container through the slots of one face.
package net.neoforged.neoforge.transfer.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class WorldlyContainerWrapper {
	private final WorldlyContainer container;
	private final Direction side;

	public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
		this.container = container;
		this.side = side;
	}

	// Returns what did not fit.
	public ItemStack insert(ItemStack stack) {
		ItemStack rest = stack.copy();
		for (int slot : container.getSlotsForFace(side)) {
			ItemStack current = container.getItem(slot);
			if (rest.isEmpty() || !container.canPlaceItemThroughFace(slot, rest, side))
				continue;
			if (current.isEmpty()) {
				container.setItem(slot, rest.split(rest.getMaxStackSize()));
			} else if (ItemStack.isSameItem(current, rest)) {
				int moved = Math.min(rest.getCount(), current.getMaxStackSize() - current.getCount());
				current.grow(moved);
				rest.shrink(moved);
				container.setChanged();
			}
		}
		return rest.isEmpty() ? ItemStack.EMPTY : rest;
	}

	// Takes up to amount from the first slot of this face that gives anything.
	public ItemStack extract(int amount) {
		for (int slot : container.getSlotsForFace(side)) {
			ItemStack current = container.getItem(slot);
			if (!current.isEmpty() && container.canTakeItemThroughFace(slot, current, side))
				return container.removeItem(slot, amount);
		}
		return ItemStack.EMPTY;
	}
}
