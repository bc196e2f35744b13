/*
 * Block entity of the SOMNALIA_1 type with nine item slots, each open to insertion and extraction
 * from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Somnalia1BlockEntity extends GardenContainerBlockEntity {
	public Somnalia1BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.SOMNALIA_1.get(), pos, state, 9);
	}
}
