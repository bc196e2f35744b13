/*
 * Declares the mod's block registry under the garden_world_reborn namespace and adds one deferred
 * entry per block, each pairing a registry name with the constructor that builds the block from
 * its properties. No block is constructed when this class loads. Each field holds a DeferredBlock,
 * which resolves only after the register has been attached to the mod event bus and the block
 * registration event has run. The item registry reads these fields and names each block item after
 * the block's registry path, so renaming an entry here renames its item too.
 */
package net.mcreator.gardenworldreborn.init;

import java.util.function.Function;

import net.mcreator.gardenworldreborn.block.AcronixPlant1Block;
import net.mcreator.gardenworldreborn.block.AcronixPlant2Block;
import net.mcreator.gardenworldreborn.block.AcronixPlant3Block;
import net.mcreator.gardenworldreborn.block.AcronixPlant4Block;
import net.mcreator.gardenworldreborn.block.AcronixPlant5Block;
import net.mcreator.gardenworldreborn.block.DevPlantBlock;
import net.mcreator.gardenworldreborn.block.FreezePlant1Block;
import net.mcreator.gardenworldreborn.block.FreezePlant2Block;
import net.mcreator.gardenworldreborn.block.FreezePlant3Block;
import net.mcreator.gardenworldreborn.block.FreezePlant4Block;
import net.mcreator.gardenworldreborn.block.FusionTableBlock;
import net.mcreator.gardenworldreborn.block.Marina1Block;
import net.mcreator.gardenworldreborn.block.Marina2Block;
import net.mcreator.gardenworldreborn.block.Marina3Block;
import net.mcreator.gardenworldreborn.block.Marina4Block;
import net.mcreator.gardenworldreborn.block.Somnalia1Block;
import net.mcreator.gardenworldreborn.block.Somnalia2Block;
import net.mcreator.gardenworldreborn.block.Somnalia3Block;
import net.mcreator.gardenworldreborn.block.SomnaliaBlock;
import net.mcreator.gardenworldreborn.block.SomnaliaDriedBlock;
import net.mcreator.gardenworldreborn.block.WheatSusStage1Block;
import net.mcreator.gardenworldreborn.block.WheatSusStage2Block;
import net.mcreator.gardenworldreborn.block.WheatSusStage3Block;
import net.mcreator.gardenworldreborn.block.WheatSusStage4Block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModBlocks {
	/**
	 * Must stay declared above every field that calls register. Static initializers run in source
	 * order, so an earlier call would find REGISTRY still null.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("garden_world_reborn");
	/**
	 * Each name becomes garden_world_reborn:<name>, so this entry resolves to
	 * garden_world_reborn:wheat_sus_stage_1. A name must be unique within this register and may
	 * use only the lowercase letters, digits and few symbols that identifiers allow.
	 */
	public static final DeferredBlock<Block> WHEAT_SUS_STAGE_1 = register("wheat_sus_stage_1", WheatSusStage1Block::new);
	public static final DeferredBlock<Block> DEV_PLANT = register("dev_plant", DevPlantBlock::new);
	public static final DeferredBlock<Block> SOMNALIA = register("somnalia", SomnaliaBlock::new);
	public static final DeferredBlock<Block> SOMNALIA_1 = register("somnalia_1", Somnalia1Block::new);
	public static final DeferredBlock<Block> SOMNALIA_2 = register("somnalia_2", Somnalia2Block::new);
	public static final DeferredBlock<Block> SOMNALIA_3 = register("somnalia_3", Somnalia3Block::new);
	public static final DeferredBlock<Block> SOMNALIA_DRIED = register("somnalia_dried", SomnaliaDriedBlock::new);
	/**
	 * Each numbered stage is its own block type with its own entry. Adding a stage therefore means
	 * adding a new entry here and a matching block(...) line in the item registry.
	 */
	public static final DeferredBlock<Block> MARINA_1 = register("marina_1", Marina1Block::new);
	public static final DeferredBlock<Block> MARINA_2 = register("marina_2", Marina2Block::new);
	public static final DeferredBlock<Block> MARINA_3 = register("marina_3", Marina3Block::new);
	public static final DeferredBlock<Block> MARINA_4 = register("marina_4", Marina4Block::new);
	public static final DeferredBlock<Block> WHEAT_SUS_STAGE_2 = register("wheat_sus_stage_2", WheatSusStage2Block::new);
	public static final DeferredBlock<Block> WHEAT_SUS_STAGE_3 = register("wheat_sus_stage_3", WheatSusStage3Block::new);
	public static final DeferredBlock<Block> WHEAT_SUS_STAGE_4 = register("wheat_sus_stage_4", WheatSusStage4Block::new);
	public static final DeferredBlock<Block> FREEZE_PLANT_1 = register("freeze_plant_1", FreezePlant1Block::new);
	public static final DeferredBlock<Block> FREEZE_PLANT_2 = register("freeze_plant_2", FreezePlant2Block::new);
	public static final DeferredBlock<Block> FREEZE_PLANT_3 = register("freeze_plant_3", FreezePlant3Block::new);
	public static final DeferredBlock<Block> FREEZE_PLANT_4 = register("freeze_plant_4", FreezePlant4Block::new);
	public static final DeferredBlock<Block> FUSION_TABLE = register("fusion_table", FusionTableBlock::new);
	public static final DeferredBlock<Block> ACRONIX_PLANT_1 = register("acronix_plant_1", AcronixPlant1Block::new);
	public static final DeferredBlock<Block> ACRONIX_PLANT_2 = register("acronix_plant_2", AcronixPlant2Block::new);
	public static final DeferredBlock<Block> ACRONIX_PLANT_3 = register("acronix_plant_3", AcronixPlant3Block::new);
	public static final DeferredBlock<Block> ACRONIX_PLANT_4 = register("acronix_plant_4", AcronixPlant4Block::new);
	public static final DeferredBlock<Block> ACRONIX_PLANT_5 = register("acronix_plant_5", AcronixPlant5Block::new);

	/**
	 * Delegates to registerBlock, which creates a properties object carrying the block's registry
	 * id and passes it to the factory when the registration event fires. The generic return type
	 * keeps the concrete block class visible, though the fields above widen it to Block.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
