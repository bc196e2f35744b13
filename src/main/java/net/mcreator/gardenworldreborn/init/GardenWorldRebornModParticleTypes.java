/*
 * Registers one simple particle type, smoke_ts, which carries no extra data. Passing false means
 * it does not override the client's particle limiter, so the normal particle settings apply.
 */
package net.mcreator.gardenworldreborn.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GardenWorldRebornModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "garden_world_reborn");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_TS = REGISTRY.register("smoke_ts", () -> new SimpleParticleType(false));
}
