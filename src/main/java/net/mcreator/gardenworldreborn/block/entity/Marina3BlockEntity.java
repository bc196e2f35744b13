/*
 * Block entity of the MARINA_3 type with nine item slots, each open to insertion and extraction
 * from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Marina3BlockEntity extends GardenContainerBlockEntity {
	public Marina3BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.MARINA_3.get(), pos, state, 9);
	}
}
