/*
 * Block entity of the FREEZE_PLANT_2 type with nine item slots, each open to insertion and
 * extraction from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FreezePlant2BlockEntity extends GardenContainerBlockEntity {
	public FreezePlant2BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.FREEZE_PLANT_2.get(), pos, state, 9);
	}
}
