/*
 * Block entity of the WHEAT_SUS_STAGE_1 type with nine item slots, each open to insertion and
 * extraction from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WheatSusStage1BlockEntity extends GardenContainerBlockEntity {
	public WheatSusStage1BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.WHEAT_SUS_STAGE_1.get(), pos, state, 9);
	}
}
