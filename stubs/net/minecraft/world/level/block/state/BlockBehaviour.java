// Stand-in for the host: a block's settings and what happens when a player uses it.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final boolean hasCollision;

	protected BlockBehaviour(Properties properties) {
		this.hasCollision = properties.hasCollision;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		/**
		 * Collision is the only setting here, while Minecraft's Properties also hold strength,
		 * sound, light and more.
		 */
		boolean hasCollision = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties noCollision() {
			this.hasCollision = false;
			return this;
		}
	}
}
