// Stand-in for the host: a menu of slots that a player has open.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	// The client shares the server's containers here, so there is nothing to push.
	public void broadcastChanges() {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	public void removed(Player player) {
	}

	// Merges into stacks of the same item, then fills empty slots, in [start, end); true when anything moved.
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack current = slot.getItem();
				if (pass == 0 && !current.isEmpty() && ItemStack.isSameItem(current, stack)) {
					int moved = Math.min(stack.getCount(), current.getMaxStackSize() - current.getCount());
					current.grow(moved);
					stack.shrink(moved);
					slot.setChanged();
				} else if (pass == 1 && current.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(stack.getMaxStackSize()));
				}
			}
		}
		return stack.getCount() != before;
	}
}
