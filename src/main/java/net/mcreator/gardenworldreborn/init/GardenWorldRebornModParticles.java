/*
 * Client-only binding of the smoke_ts particle type to SmokeTSParticle's provider.
 * registerSpriteSet hands that provider the sprites loaded for the type, so the type must already
 * be registered when this runs.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.client.particle.SmokeTSParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GardenWorldRebornModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(GardenWorldRebornModParticleTypes.SMOKE_TS.get(), SmokeTSParticle::provider);
	}
}
