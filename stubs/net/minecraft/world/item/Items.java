// Stand-in for the host: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Holds four plain items; Minecraft's Items has hundreds, with bread a food and the water bucket a
 * BucketItem.
 */
public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item WHEAT_SEEDS = register("wheat_seeds", new Item.Properties());
	public static final Item BREAD = register("bread", new Item.Properties());
	public static final Item WATER_BUCKET = register("water_bucket", new Item.Properties().stacksTo(1));

	private static Item register(String name, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item(properties));
	}
}
