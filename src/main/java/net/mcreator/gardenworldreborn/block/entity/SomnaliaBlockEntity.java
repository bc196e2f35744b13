/*
 * Block entity of the SOMNALIA type with nine item slots, each open to insertion and extraction
 * from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SomnaliaBlockEntity extends GardenContainerBlockEntity {
	public SomnaliaBlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.SOMNALIA.get(), pos, state, 9);
	}
}
