/*
 * Declares one block entity type for each of 23 blocks of the mod and exposes an item-handling
 * capability on every one of those types. Each static holder is created at class load through
 * register(), which only queues a factory in REGISTRY. The real BlockEntityType is built later,
 * when the registry fires, and pairs the block entity constructor with the block held in
 * GardenWorldRebornModBlocks. registerCapabilities then resolves each holder and attaches a
 * provider that wraps the block entity in a WorldlyContainerWrapper, so the holder list and the
 * capability list must name the same types.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.block.entity.AcronixPlant1BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.AcronixPlant2BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.AcronixPlant3BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.AcronixPlant4BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.AcronixPlant5BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.FreezePlant1BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.FreezePlant2BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.FreezePlant3BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.FreezePlant4BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.FusionTableBlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Marina1BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Marina2BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Marina3BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Marina4BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Somnalia1BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Somnalia2BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.Somnalia3BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.SomnaliaBlockEntity;
import net.mcreator.gardenworldreborn.block.entity.SomnaliaDriedBlockEntity;
import net.mcreator.gardenworldreborn.block.entity.WheatSusStage1BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.WheatSusStage2BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.WheatSusStage3BlockEntity;
import net.mcreator.gardenworldreborn.block.entity.WheatSusStage4BlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class GardenWorldRebornModBlockEntities {
	/**
	 * REGISTRY must stay declared above every holder. Java runs static initializers in textual
	 * order and register() reads REGISTRY, so a holder placed above it would call register on a
	 * null field and fail class initialization. Ids take the namespace given here, so
	 * WHEAT_SUS_STAGE_1 becomes garden_world_reborn:wheat_sus_stage_1.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "garden_world_reborn");
	/**
	 * Each holder pairs a registry name, the block its entities may sit in and the constructor
	 * reference used as the BlockEntitySupplier. The name string, not the field name or its
	 * position, fixes the id stored for these block entities in saved worlds.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WheatSusStage1BlockEntity>> WHEAT_SUS_STAGE_1 = register("wheat_sus_stage_1", GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_1, WheatSusStage1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SomnaliaBlockEntity>> SOMNALIA = register("somnalia", GardenWorldRebornModBlocks.SOMNALIA, SomnaliaBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Somnalia1BlockEntity>> SOMNALIA_1 = register("somnalia_1", GardenWorldRebornModBlocks.SOMNALIA_1, Somnalia1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Somnalia2BlockEntity>> SOMNALIA_2 = register("somnalia_2", GardenWorldRebornModBlocks.SOMNALIA_2, Somnalia2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Somnalia3BlockEntity>> SOMNALIA_3 = register("somnalia_3", GardenWorldRebornModBlocks.SOMNALIA_3, Somnalia3BlockEntity::new);
	/**
	 * Registry names must be unique within REGISTRY. A repeated name, such as a second
	 * "somnalia_dried", makes DeferredRegister.register throw while this class initializes.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SomnaliaDriedBlockEntity>> SOMNALIA_DRIED = register("somnalia_dried", GardenWorldRebornModBlocks.SOMNALIA_DRIED, SomnaliaDriedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Marina1BlockEntity>> MARINA_1 = register("marina_1", GardenWorldRebornModBlocks.MARINA_1, Marina1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Marina2BlockEntity>> MARINA_2 = register("marina_2", GardenWorldRebornModBlocks.MARINA_2, Marina2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Marina3BlockEntity>> MARINA_3 = register("marina_3", GardenWorldRebornModBlocks.MARINA_3, Marina3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Marina4BlockEntity>> MARINA_4 = register("marina_4", GardenWorldRebornModBlocks.MARINA_4, Marina4BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WheatSusStage2BlockEntity>> WHEAT_SUS_STAGE_2 = register("wheat_sus_stage_2", GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_2, WheatSusStage2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WheatSusStage3BlockEntity>> WHEAT_SUS_STAGE_3 = register("wheat_sus_stage_3", GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_3, WheatSusStage3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WheatSusStage4BlockEntity>> WHEAT_SUS_STAGE_4 = register("wheat_sus_stage_4", GardenWorldRebornModBlocks.WHEAT_SUS_STAGE_4, WheatSusStage4BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreezePlant1BlockEntity>> FREEZE_PLANT_1 = register("freeze_plant_1", GardenWorldRebornModBlocks.FREEZE_PLANT_1, FreezePlant1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreezePlant2BlockEntity>> FREEZE_PLANT_2 = register("freeze_plant_2", GardenWorldRebornModBlocks.FREEZE_PLANT_2, FreezePlant2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreezePlant3BlockEntity>> FREEZE_PLANT_3 = register("freeze_plant_3", GardenWorldRebornModBlocks.FREEZE_PLANT_3, FreezePlant3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreezePlant4BlockEntity>> FREEZE_PLANT_4 = register("freeze_plant_4", GardenWorldRebornModBlocks.FREEZE_PLANT_4, FreezePlant4BlockEntity::new);
	/**
	 * Each holder gets its own BlockEntityType, so FUSION_TABLE and each plant stage keep separate
	 * types, each bound only to its own block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FusionTableBlockEntity>> FUSION_TABLE = register("fusion_table", GardenWorldRebornModBlocks.FUSION_TABLE, FusionTableBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcronixPlant1BlockEntity>> ACRONIX_PLANT_1 = register("acronix_plant_1", GardenWorldRebornModBlocks.ACRONIX_PLANT_1, AcronixPlant1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcronixPlant2BlockEntity>> ACRONIX_PLANT_2 = register("acronix_plant_2", GardenWorldRebornModBlocks.ACRONIX_PLANT_2, AcronixPlant2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcronixPlant3BlockEntity>> ACRONIX_PLANT_3 = register("acronix_plant_3", GardenWorldRebornModBlocks.ACRONIX_PLANT_3, AcronixPlant3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcronixPlant4BlockEntity>> ACRONIX_PLANT_4 = register("acronix_plant_4", GardenWorldRebornModBlocks.ACRONIX_PLANT_4, AcronixPlant4BlockEntity::new);
	/**
	 * Adding a type takes two steps: a new holder here and a matching call in
	 * registerCapabilities. Without the second step, item capability queries on that type find no
	 * provider and return null.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcronixPlant5BlockEntity>> ACRONIX_PLANT_5 = register("acronix_plant_5", GardenWorldRebornModBlocks.ACRONIX_PLANT_5, AcronixPlant5BlockEntity::new);

	/**
	 * The method is generic over the block entity class, so each holder keeps its exact
	 * BlockEntityType<T>. The block arrives as a DeferredHolder rather than a Block because the
	 * block may not be registered yet while these static fields are initialized.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the supplier lambda, so it runs only when the registry builds
		// the type, after blocks exist. Calling it outside the lambda would fail during class
		// initialization. The constructed type accepts entities only on that one block.
		return REGISTRY.register(registryname, () -> new BlockEntityType(supplier, block.get()));
	}

	/**
	 * This runs once the registries are populated, which is why calling get() on each holder is
	 * valid here. Doing the same from a static initializer would fail because the holders are not
	 * yet bound.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Every provider is identical: given the block entity and the side being queried (the
		// context), it builds a new WorldlyContainerWrapper on each query. The slots an adjacent
		// hopper or pipe sees therefore depend on what the block entity's WorldlyContainer methods
		// allow for that side. This requires each listed block entity class to implement
		// WorldlyContainer.
		event.registerBlockEntity(Capabilities.Item.BLOCK, WHEAT_SUS_STAGE_1.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SOMNALIA.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SOMNALIA_1.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SOMNALIA_2.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SOMNALIA_3.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SOMNALIA_DRIED.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, MARINA_1.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, MARINA_2.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, MARINA_3.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, MARINA_4.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, WHEAT_SUS_STAGE_2.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, WHEAT_SUS_STAGE_3.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, WHEAT_SUS_STAGE_4.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FREEZE_PLANT_1.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FREEZE_PLANT_2.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FREEZE_PLANT_3.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FREEZE_PLANT_4.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FUSION_TABLE.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ACRONIX_PLANT_1.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ACRONIX_PLANT_2.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ACRONIX_PLANT_3.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ACRONIX_PLANT_4.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
		// The list ends with ACRONIX_PLANT_5, matching the last holder. All 23 holders declared
		// above are registered here, one call each and in the same order as the fields, so
		// comparing the two lists shows any missing entry.
		event.registerBlockEntity(Capabilities.Item.BLOCK, ACRONIX_PLANT_5.get(),
				(blockEntity, context) -> new WorldlyContainerWrapper(blockEntity, context));
	}
}
