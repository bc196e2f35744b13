/*
 * Block entity of the ACRONIX_PLANT_5 type with nine item slots, each open to insertion and
 * extraction from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AcronixPlant5BlockEntity extends GardenContainerBlockEntity {
	public AcronixPlant5BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.ACRONIX_PLANT_5.get(), pos, state, 9);
	}
}
