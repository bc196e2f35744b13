/*
 * Adds no behaviour to Item beyond the properties passed in.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class Pts3Item extends Item {
	public Pts3Item(Item.Properties properties) {
		super(properties);
	}
}
