/*
 * Block entity of the SOMNALIA_DRIED type with nine item slots, each open to insertion and
 * extraction from every face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SomnaliaDriedBlockEntity extends GardenContainerBlockEntity {
	public SomnaliaDriedBlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.SOMNALIA_DRIED.get(), pos, state, 9);
	}
}
