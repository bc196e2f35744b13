/*
 * Block that keeps a three-slot FusionTableBlockEntity. When a player uses it and no held item
 * takes the interaction, it opens the fusion table menu from the server side. On the client it
 * does nothing except report success.
 */
package net.mcreator.gardenworldreborn.block;

import net.mcreator.gardenworldreborn.block.entity.FusionTableBlockEntity;
import net.mcreator.gardenworldreborn.world.inventory.FusionTableGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FusionTableBlock extends Block implements EntityBlock {
	public FusionTableBlock(BlockBehaviour.Properties properties) {
		// The properties pass through unchanged, so unlike the plant blocks this one keeps its
		// collision box.
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The menu works on this block's own slots, so items left in it stay with the table.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof FusionTableBlockEntity table)
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new FusionTableGuiMenu(id, inventory, table), Component.literal("Fusion Table")));
		// SUCCESS is returned on both sides, and also when no table entity is found at pos, so the
		// click counts as handled either way.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FusionTableBlockEntity(pos, state);
	}
}
