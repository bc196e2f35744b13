/*
 * Declares the mod's item registry and fills it with two kinds of entries: standalone items built
 * by their own classes, and block items that wrap a block from the block registry and reuse its
 * name. Static fields initialize in source order, so REGISTRY comes first. Reading a block field
 * here forces the block registry class to initialize, which creates its deferred entries before
 * these items refer to them. Nothing is constructed at class load. Each factory runs when the item
 * registration event fires, after blocks are registered, so get() calls inside factories resolve
 * to real objects.
 */
package net.mcreator.gardenworldreborn.init;

import java.util.function.Function;

import net.mcreator.gardenworldreborn.item.BowlSomnaliaWhitWheatSusItem;
import net.mcreator.gardenworldreborn.item.BreadSusItem;
import net.mcreator.gardenworldreborn.item.DevItemItem;
import net.mcreator.gardenworldreborn.item.DevSeedItem;
import net.mcreator.gardenworldreborn.item.FiltroItem;
import net.mcreator.gardenworldreborn.item.FruitOfAcronixPlantItem;
import net.mcreator.gardenworldreborn.item.FruitOfDriedSomnaliaItem;
import net.mcreator.gardenworldreborn.item.FruitOfFreezePlantItem;
import net.mcreator.gardenworldreborn.item.FruitOfMarinaItem;
import net.mcreator.gardenworldreborn.item.FruitOfSomnaliaItem;
import net.mcreator.gardenworldreborn.item.MoledorItem;
import net.mcreator.gardenworldreborn.item.PorroDeTrigoSusItem;
import net.mcreator.gardenworldreborn.item.Pts2Item;
import net.mcreator.gardenworldreborn.item.Pts3Item;
import net.mcreator.gardenworldreborn.item.SeedFreezeItem;
import net.mcreator.gardenworldreborn.item.SeedMarinaItem;
import net.mcreator.gardenworldreborn.item.SeedOfAcronixPlantItem;
import net.mcreator.gardenworldreborn.item.SeedOfSomnaliaItem;
import net.mcreator.gardenworldreborn.item.SeedWheatSusItem;
import net.mcreator.gardenworldreborn.item.SusEssenceItem;
import net.mcreator.gardenworldreborn.item.WheatSusItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("garden_world_reborn");
	/**
	 * Standalone items go through register, where the item class's constructor receives properties
	 * already tagged with the item's id.
	 */
	public static final DeferredItem<Item> WHEAT_SUS = register("wheat_sus", WheatSusItem::new);
	/**
	 * A block item takes its name from its block, so this one becomes
	 * garden_world_reborn:wheat_sus_stage_1, the same id as the block. Every numbered plant stage
	 * gets its block item this way.
	 */
	public static final DeferredItem<Item> WHEAT_SUS_STAGE_1 = block(GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_1);
	public static final DeferredItem<Item> DEV_PLANT = block(GardenWorldRebornModBlocks.DEV_PLANT);
	public static final DeferredItem<Item> DEV_SEED = register("dev_seed", DevSeedItem::new);
	public static final DeferredItem<Item> SOMNALIA = block(GardenWorldRebornModBlocks.SOMNALIA);
	public static final DeferredItem<Item> SEED_OF_SOMNALIA = register("seed_of_somnalia", SeedOfSomnaliaItem::new);
	public static final DeferredItem<Item> FRUIT_OF_SOMNALIA = register("fruit_of_somnalia", FruitOfSomnaliaItem::new);
	public static final DeferredItem<Item> FRUIT_OF_DRIED_SOMNALIA = register("fruit_of_dried_somnalia", FruitOfDriedSomnaliaItem::new);
	public static final DeferredItem<Item> SOMNALIA_1 = block(GardenWorldRebornModBlocks.SOMNALIA_1);
	public static final DeferredItem<Item> SOMNALIA_2 = block(GardenWorldRebornModBlocks.SOMNALIA_2);
	public static final DeferredItem<Item> SOMNALIA_3 = block(GardenWorldRebornModBlocks.SOMNALIA_3);
	public static final DeferredItem<Item> SOMNALIA_DRIED = block(GardenWorldRebornModBlocks.SOMNALIA_DRIED);
	public static final DeferredItem<Item> BOWL_SOMNALIA_WHIT_WHEAT_SUS = register("bowl_somnalia_whit_wheat_sus", BowlSomnaliaWhitWheatSusItem::new);
	public static final DeferredItem<Item> MOLEDOR = register("moledor", MoledorItem::new);
	public static final DeferredItem<Item> DEV_ITEM = register("dev_item", DevItemItem::new);
	public static final DeferredItem<Item> FRUIT_OF_MARINA = register("fruit_of_marina", FruitOfMarinaItem::new);
	public static final DeferredItem<Item> MARINA_1 = block(GardenWorldRebornModBlocks.MARINA_1);
	public static final DeferredItem<Item> SEED_MARINA = register("seed_marina", SeedMarinaItem::new);
	public static final DeferredItem<Item> MARINA_2 = block(GardenWorldRebornModBlocks.MARINA_2);
	public static final DeferredItem<Item> MARINA_3 = block(GardenWorldRebornModBlocks.MARINA_3);
	public static final DeferredItem<Item> MARINA_4 = block(GardenWorldRebornModBlocks.MARINA_4);
	public static final DeferredItem<Item> SEED_WHEAT_SUS = register("seed_wheat_sus", SeedWheatSusItem::new);
	public static final DeferredItem<Item> WHEAT_SUS_STAGE_2 = block(GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_2);
	public static final DeferredItem<Item> WHEAT_SUS_STAGE_3 = block(GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_3);
	public static final DeferredItem<Item> WHEAT_SUS_STAGE_4 = block(GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_4);
	public static final DeferredItem<Item> BREAD_SUS = register("bread_sus", BreadSusItem::new);
	public static final DeferredItem<Item> SUS_ESSENCE = register("sus_essence", SusEssenceItem::new);
	public static final DeferredItem<Item> FREEZE_PLANT_1 = block(GardenWorldRebornModBlocks.FREEZE_PLANT_1);
	public static final DeferredItem<Item> FREEZE_PLANT_2 = block(GardenWorldRebornModBlocks.FREEZE_PLANT_2);
	public static final DeferredItem<Item> FREEZE_PLANT_3 = block(GardenWorldRebornModBlocks.FREEZE_PLANT_3);
	public static final DeferredItem<Item> FREEZE_PLANT_4 = block(GardenWorldRebornModBlocks.FREEZE_PLANT_4);
	public static final DeferredItem<Item> SEED_FREEZE = register("seed_freeze", SeedFreezeItem::new);
	public static final DeferredItem<Item> FRUIT_OF_FREEZE_PLANT = register("fruit_of_freeze_plant", FruitOfFreezePlantItem::new);
	/**
	 * The spawn egg is built inline. The entity type is fetched inside the factory lambda, so the
	 * lookup waits until the factory runs instead of happening when this class loads.
	 */
	public static final DeferredItem<Item> GUARD_VILLAGER_SPAWN_EGG = register("guard_villager_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(GardenWorldRebornModEntities.GUARD_VILLAGER.get())));
	public static final DeferredItem<Item> PORRO_DE_TRIGO_SUS = register("porro_de_trigo_sus", PorroDeTrigoSusItem::new);
	public static final DeferredItem<Item> PTS_2 = register("pts_2", Pts2Item::new);
	public static final DeferredItem<Item> PTS_3 = register("pts_3", Pts3Item::new);
	public static final DeferredItem<Item> FUSION_TABLE = block(GardenWorldRebornModBlocks.FUSION_TABLE);
	public static final DeferredItem<Item> SEED_OF_ACRONIX_PLANT = register("seed_of_acronix_plant", SeedOfAcronixPlantItem::new);
	public static final DeferredItem<Item> ACRONIX_PLANT_1 = block(GardenWorldRebornModBlocks.ACRONIX_PLANT_1);
	public static final DeferredItem<Item> ACRONIX_PLANT_2 = block(GardenWorldRebornModBlocks.ACRONIX_PLANT_2);
	public static final DeferredItem<Item> ACRONIX_PLANT_3 = block(GardenWorldRebornModBlocks.ACRONIX_PLANT_3);
	public static final DeferredItem<Item> ACRONIX_PLANT_4 = block(GardenWorldRebornModBlocks.ACRONIX_PLANT_4);
	public static final DeferredItem<Item> ACRONIX_PLANT_5 = block(GardenWorldRebornModBlocks.ACRONIX_PLANT_5);
	public static final DeferredItem<Item> FRUIT_OF_ACRONIX_PLANT = register("fruit_of_acronix_plant", FruitOfAcronixPlantItem::new);
	public static final DeferredItem<Item> FILTRO = register("filtro", FiltroItem::new);

	/**
	 * Hands registerItem a supplier of fresh Item.Properties. registerItem stamps the registry id
	 * onto those properties before passing them to the factory, so item constructors must use the
	 * properties they receive rather than create new ones.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Default-property overload used by every block item above. Use the two-argument form to give
	 * one block item its own settings.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item is named by the block's registry path: garden_world_reborn:fusion_table gives
		// the path fusion_table, so block and item ids always match. block.get() runs inside the
		// factory during item registration, when the block already exists. The properties supplier
		// hands back the exact object passed in rather than a new one.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
