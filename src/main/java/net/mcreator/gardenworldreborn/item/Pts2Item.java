/*
 * Hands its properties to Item and adds no behaviour.
 */
package net.mcreator.gardenworldreborn.item;

import net.minecraft.world.item.Item;

public class Pts2Item extends Item {
	public Pts2Item(Item.Properties properties) {
		super(properties);
	}
}
