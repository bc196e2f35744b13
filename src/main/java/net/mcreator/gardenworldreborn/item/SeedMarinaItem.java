/*
 * Overrides nothing, so Item's defaults and its properties apply.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class SeedMarinaItem extends Item {
	public SeedMarinaItem(Item.Properties properties) {
		super(properties);
	}
}
