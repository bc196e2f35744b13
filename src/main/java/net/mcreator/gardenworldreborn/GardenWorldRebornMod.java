/*
 * Mod entry point: the loader creates this class for the id in the annotation and passes in the
 * mod event bus. The constructor attaches each of the mod's deferred registers to that bus, so its
 * sounds, blocks, block entities, items, entities, tabs, effects, particles and menus are created
 * during registration. It also holds one logger that the rest of the mod shares.
 */
package net.mcreator.gardenworldreborn;

import com.mojang.logging.LogUtils;

import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlockEntities;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModBlocks;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModEntities;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModItems;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMenus;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModMobEffects;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModParticleTypes;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModSounds;
import net.mcreator.gardenworldreborn.init.GardenWorldRebornModTabs;
import net.mcreator.gardenworldreborn.network.GardenWorldRebornModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod("garden_world_reborn")
public class GardenWorldRebornMod {
	/**
	 * Public and static, so any class of the mod can log through it without creating its own
	 * logger.
	 */
	public static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Each register creates and binds its entries when the loader fires that registry's event on this bus.
	 */
	public GardenWorldRebornMod(IEventBus modEventBus) {
		GardenWorldRebornModSounds.REGISTRY.register(modEventBus);
		GardenWorldRebornModBlocks.REGISTRY.register(modEventBus);
		GardenWorldRebornModBlockEntities.REGISTRY.register(modEventBus);
		GardenWorldRebornModItems.REGISTRY.register(modEventBus);
		GardenWorldRebornModEntities.REGISTRY.register(modEventBus);
		GardenWorldRebornModTabs.REGISTRY.register(modEventBus);
		GardenWorldRebornModMobEffects.REGISTRY.register(modEventBus);
		GardenWorldRebornModParticleTypes.REGISTRY.register(modEventBus);
		GardenWorldRebornModMenus.REGISTRY.register(modEventBus);
		// Attachment types, which hold data attached to game objects, go on the same bus as the
		// registers above and are registered alongside them.
		GardenWorldRebornModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
