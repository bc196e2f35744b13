// Stand-in for the host: one slot of a menu, backed by a container slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int slot;
	public int index;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public boolean hasItem() {
		return !getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	public void setChanged() {
		container.setChanged();
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public ItemStack remove(int amount) {
		return container.removeItem(slot, amount);
	}

	public void onTake(Player player, ItemStack stack) {
		setChanged();
	}

	// A player taking from the slot by hand.
	public ItemStack safeTake(int count, int decrement, Player player) {
		ItemStack taken = remove(Math.min(count, decrement));
		if (!taken.isEmpty())
			onTake(player, taken);
		return taken;
	}

	// A player putting a stack into the slot by hand; returns what is left in the hand.
	public ItemStack safeInsert(ItemStack stack) {
		if (stack.isEmpty() || !mayPlace(stack))
			return stack;
		ItemStack current = getItem();
		if (current.isEmpty()) {
			set(stack.split(stack.getMaxStackSize()));
		} else if (ItemStack.isSameItem(current, stack)) {
			int moved = Math.min(stack.getCount(), current.getMaxStackSize() - current.getCount());
			current.grow(moved);
			stack.shrink(moved);
			setChanged();
		}
		return stack;
	}
}
