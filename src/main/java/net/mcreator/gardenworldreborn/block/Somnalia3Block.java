/*
 * Block with no collision box, so entities pass through it; each placed copy gets its own
 * Somnalia3BlockEntity.
 */
package net.mcreator.gardenworldreborn.block;

import net.mcreator.gardenworldreborn.block.entity.Somnalia3BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Somnalia3Block extends Block implements EntityBlock {
	public Somnalia3Block(BlockBehaviour.Properties properties) {
		super(properties.noCollision());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The game calls this for each placed block, and the returned entity holds nine item slots
		// open from every face.
		return new Somnalia3BlockEntity(pos, state);
	}
}
