/*
 * Overrides nothing; Item and the given properties decide its behaviour.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class MoledorItem extends Item {
	public MoledorItem(Item.Properties properties) {
		super(properties);
	}
}
