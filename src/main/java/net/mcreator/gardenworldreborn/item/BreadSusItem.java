/*
 * Adds nothing to Item; all it does comes from its properties.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class BreadSusItem extends Item {
	public BreadSusItem(Item.Properties properties) {
		super(properties);
	}
}
