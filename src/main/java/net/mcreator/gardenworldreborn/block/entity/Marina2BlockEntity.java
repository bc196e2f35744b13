/*
 * Block entity of the MARINA_2 type with nine item slots, each open to insertion and extraction
 * from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Marina2BlockEntity extends GardenContainerBlockEntity {
	public Marina2BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.MARINA_2.get(), pos, state, 9);
	}
}
