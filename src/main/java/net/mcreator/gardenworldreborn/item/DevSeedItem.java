/*
 * Behaves as a bare Item, shaped only by the properties given.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class DevSeedItem extends Item {
	public DevSeedItem(Item.Properties properties) {
		super(properties);
	}
}
