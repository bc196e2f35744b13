/*
 * Block entity of the SOMNALIA_3 type with nine item slots, each open to insertion and extraction
 * from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Somnalia3BlockEntity extends GardenContainerBlockEntity {
	public Somnalia3BlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.SOMNALIA_3.get(), pos, state, 9);
	}
}
