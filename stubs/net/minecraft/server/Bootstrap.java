// Stand-in for the host: fills the built-in registries with the vanilla entries the mod names.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Bootstrap {
	/**
	 * Only runs these classes' static initialisers, so only their entries exist; the game fills
	 * every built-in registry.
	 */
	public static void bootStrap() {
		for (Class<?> type : new Class<?>[] { Blocks.class, Items.class, MobEffects.class, SoundEvents.class, ParticleTypes.class, EntityType.class, CreativeModeTabs.class, NeoForgeRegistries.class }) {
			try {
				Class.forName(type.getName(), true, type.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
