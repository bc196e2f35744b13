/*
 * Client-only hook that pairs the guard villager entity type with its renderer constructor, so a
 * dedicated server never loads the renderer class. The entity type must already be registered when
 * this event fires.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.client.renderer.GuardVillagerRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GardenWorldRebornModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(GardenWorldRebornModEntities.GUARD_VILLAGER.get(), GuardVillagerRenderer::new);
	}
}
