// Stand-in for the host: a plain container of a fixed size.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.EMPTY);
	}

	// Fills stacks of the same item first, then empty slots; returns what did not fit.
	public ItemStack addItem(ItemStack stack) {
		ItemStack rest = stack.copy();
		for (int pass = 0; pass < 2 && !rest.isEmpty(); pass++) {
			for (int i = 0; i < items.length && !rest.isEmpty(); i++) {
				// Matches the item alone, so stacks with different components merge here; the real
				// class also requires equal components.
				if (pass == 0 && !items[i].isEmpty() && ItemStack.isSameItem(items[i], rest)) {
					int moved = Math.min(rest.getCount(), items[i].getMaxStackSize() - items[i].getCount());
					items[i].grow(moved);
					rest.shrink(moved);
				} else if (pass == 1 && items[i].isEmpty()) {
					items[i] = rest.split(rest.getMaxStackSize());
				}
			}
		}
		setChanged();
		return rest.isEmpty() ? ItemStack.EMPTY : rest;
	}

	@Override
	public int getContainerSize() {
		return items.length;
	}

	@Override
	public boolean isEmpty() {
		return Arrays.stream(items).allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		ItemStack result = items[index].split(count);
		setChanged();
		return result;
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		items[index] = stack;
		setChanged();
	}

	/**
	 * Empty here; the real one notifies each added listener.
	 */
	@Override
	public void setChanged() {
	}
}
