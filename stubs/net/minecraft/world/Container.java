// Stand-in for the host: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int index);

	ItemStack removeItem(int index, int count);

	void setItem(int index, ItemStack stack);

	void setChanged();
}
