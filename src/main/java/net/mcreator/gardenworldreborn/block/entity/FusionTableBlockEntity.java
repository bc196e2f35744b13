/*
 * Three-slot store behind the fusion table. Insertion through a face, as done by hoppers, reaches
 * slots 0 and 1 but never slot 2, while taking items out stays open on all three slots from every
 * face.
 */
package net.mcreator.gardenworldreborn.block.entity;

import javax.annotation.Nullable;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class FusionTableBlockEntity extends GardenContainerBlockEntity {
	public FusionTableBlockEntity(BlockPos pos, BlockState state) {
		super(GardenWorldRebornModBlockEntities.FUSION_TABLE.get(), pos, state, 3);
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		// Slot 2 holds the result, which only comes out.
		return index != 2;
	}
}
