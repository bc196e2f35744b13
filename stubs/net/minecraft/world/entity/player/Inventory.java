// Stand-in for the host: a player's 36 slots, 0 to 8 being the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;
	private int selected;

	public Inventory(Player player) {
		// Only the 36 main slots; Minecraft's inventory also holds armor and offhand.
		super(36);
		this.player = player;
	}

	public ItemStack getSelectedItem() {
		return getItem(selected);
	}

	public void setSelectedItem(ItemStack stack) {
		setItem(selected, stack);
	}

	public void setSelectedSlot(int selected) {
		this.selected = selected;
	}

	public boolean add(ItemStack stack) {
		return addItem(stack).isEmpty();
	}
}
