/*
 * Block with no collision box and no block entity, so it holds no items.
 */
package net.mcreator.gardenworldreborn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DevPlantBlock extends Block {
	public DevPlantBlock(BlockBehaviour.Properties properties) {
		super(properties.noCollision());
	}
}
