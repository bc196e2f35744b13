/*
 * Client-side particle for the SMOKE_TS type: the provider turns each spawn into one particle that
 * keeps the velocity it was spawned with.
 */
package net.mcreator.gardenworldreborn.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A puff that drifts with the speed the server sent, without gravity, for 20 ticks.
 */
public class SmokeTSParticle extends TextureSheetParticle {
	/**
	 * Every particle this factory makes shares the one sprite set, and the type argument is
	 * ignored.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new SmokeTSParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected SmokeTSParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.lifetime = 20;
		this.gravity = 0f;
		// The particle passes through blocks instead of colliding with them.
		this.hasPhysics = false;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// One random sprite from the set is chosen once, at creation.
		this.pickSprite(spriteSet);
	}
}
