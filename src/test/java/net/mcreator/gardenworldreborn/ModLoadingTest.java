/*
 * Loads the mod through a TestWorld and checks its registrations: each of the ten deferred
 * registers holds its expected number of entries, every holder in them is bound, the player
 * carries the player-variables attachment, and the three commands sit at the dispatcher root.
 */
package net.mcreator.gardenworldreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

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
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

class ModLoadingTest {
	@Test
	void loaderBindsEveryHolderAndJoinsTheSubscribers() {
		TestWorld world = new TestWorld();
		List<DeferredRegister<?>> registers = List.of(GardenWorldRebornModBlocks.REGISTRY, GardenWorldRebornModItems.REGISTRY, GardenWorldRebornModBlockEntities.REGISTRY,
				GardenWorldRebornModEntities.REGISTRY, GardenWorldRebornModMobEffects.REGISTRY, GardenWorldRebornModSounds.REGISTRY, GardenWorldRebornModParticleTypes.REGISTRY,
				GardenWorldRebornModMenus.REGISTRY, GardenWorldRebornModTabs.REGISTRY, GardenWorldRebornModVariables.ATTACHMENT_TYPES);
		List<Integer> sizes = registers.stream().map(r -> r.getEntries().size()).toList();
		// One count per register, in the order of the list above: blocks 24, items 46, and so on
		// down to one attachment type; adding or removing a registration means changing its number
		// here.
		assertEquals(List.of(24, 46, 23, 1, 14, 19, 1, 1, 1, 1), sizes);
		for (DeferredRegister<?> register : registers)
			for (DeferredHolder<?, ?> holder : register.getEntries())
				assertTrue(holder.isBound(), holder.getId() + " is not bound");
		// NeoForge's getData returns the attachment's default value when the player has none
		// stored.
		assertNotNull(world.player.getData(GardenWorldRebornModVariables.PLAYER_VARIABLES));
		// Names are looked up without the leading slash that run and the tests type.
		for (String command : List.of("devmodeia", "forzardash", "stopbusqueda"))
			assertNotNull(world.server.getCommands().getDispatcher().getRoot().getChild(command), command);
	}
}
